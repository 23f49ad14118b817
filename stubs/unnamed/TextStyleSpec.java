// Stand-in for Compose's TextStyle (font size only).
package unnamed;

public final class TextStyleSpec {
    public final float fontSizeSp;

    public TextStyleSpec(float fontSizeSp) {
        this.fontSizeSp = fontSizeSp;
    }
}
