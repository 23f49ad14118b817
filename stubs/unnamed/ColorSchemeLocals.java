// Stand-in for LocalColorScheme.
package unnamed;

public final class ColorSchemeLocals {
    public static final CompositionKey local = new CompositionKey(new ColorPalette(0xFFF3F0F7, 0xFF1C1B1F, 0xFF5F5B66, 0xFF6750A4));
}
