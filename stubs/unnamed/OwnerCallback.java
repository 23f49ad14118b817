// Stand-in for the action-mode callback of a text toolbar.
package unnamed;

public final class OwnerCallback {
    public final int kind;
    public final ActionModeOwner owner;

    public OwnerCallback(int kind, ActionModeOwner owner) {
        this.kind = kind;
        this.owner = owner;
    }
}
