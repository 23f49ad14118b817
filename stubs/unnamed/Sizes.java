// Stand-in for Compose's size modifiers.
package unnamed;

public final class Sizes {
    public static UiModifier fillMaxWidth(UiModifier modifier, float fraction) {
        return new LayoutModifier(modifier, LayoutModifier.FILL_WIDTH, fraction, 0f, null);
    }
}
