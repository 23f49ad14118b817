// Stand-in for the pointer-input kinds used by the drag tracker.
package unnamed;

public final class InputKinds {
    public static final Object drag = "drag";
}
