// Stand-in for Compose's Alignment (as an Android gravity).
package unnamed;

public final class AlignmentValue {
    public final int gravity;

    public AlignmentValue(int gravity) {
        this.gravity = gravity;
    }
}
