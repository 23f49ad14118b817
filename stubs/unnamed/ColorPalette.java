// Stand-in for the Material colour scheme: packed Compose colours (ARGB in the high 32 bits).
package unnamed;

public final class ColorPalette {
    public final long background;
    public final long surface;
    public final long onSurface;
    public final long secondaryText;
    public final long accent;

    public ColorPalette(int background, int surface, int onSurface, int secondaryText, int accent) {
        this.background = color(background);
        this.surface = color(surface);
        this.onSurface = color(onSurface);
        this.secondaryText = color(secondaryText);
        this.accent = color(accent);
    }

    public static long color(int argb) {
        return (argb & 0xFFFFFFFFL) << 32;
    }

    public static int argb(long color) {
        return (int) (color >>> 32);
    }
}
