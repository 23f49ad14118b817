// Stand-in for the text-field magnifier modifier element.
package unnamed;

public final class AnchorElement implements UiModifier {
    public AnchorElement(NoArgFunction center, OneArgFunction onSize) {
    }
}
