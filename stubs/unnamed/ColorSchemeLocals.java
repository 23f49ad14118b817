// Stand-in for LocalColorScheme (light value; the composer hands out dark in night mode).
package unnamed;

public final class ColorSchemeLocals {
    public static final CompositionKey local = new CompositionKey(new ColorPalette(0xFFFFFBFE, 0xFFF3EDF7, 0xFF1C1B1F, 0xFF5F5B66, 0xFF6750A4));
    public static final ColorPalette dark = new ColorPalette(0xFF1C1B1F, 0xFF2B2930, 0xFFE6E1E5, 0xFFCAC4D0, 0xFFD0BCFF);
}
