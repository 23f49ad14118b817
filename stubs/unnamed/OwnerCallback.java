// Stand-in for the action-mode callback of a text toolbar.
package unnamed;

public final class OwnerCallback {
    public OwnerCallback(int kind, ActionModeOwner owner) {
    }
}
