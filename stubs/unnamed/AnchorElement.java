// Stand-in for the text-field magnifier modifier element.
package unnamed;

public final class AnchorElement implements UiModifier {
    public final NoArgFunction center;
    public final OneArgFunction onSize;

    public AnchorElement(NoArgFunction center, OneArgFunction onSize) {
        this.center = center;
        this.onSize = onSize;
    }
}
