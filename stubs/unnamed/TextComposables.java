// Stand-in for material3 Text: adds a TextView; a clear bit in defaultsMask marks an explicit argument.
package unnamed;

import android.graphics.Typeface;
import android.widget.TextView;

public final class TextComposables {
    public static void text(String text, UiModifier modifier, long color, long fontSize, Object fontStyle, FontWeightSpec weight, long letterSpacing, Object textDecoration, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, TextStyleSpec style, Listener listener, int changed, int changed1, int defaultsMask) {
        TextView view = new TextView(listener.context);
        view.setText(text);
        if (style != null) {
            view.setTextSize(style.fontSizeSp);
        }
        ColorPalette palette = (ColorPalette) listener.consume(ColorSchemeLocals.local);
        // A defaulted colour takes the palette's onSurface, while material3 uses the style colour
        // and then LocalContentColor.
        view.setTextColor(ColorPalette.argb((defaultsMask & 4) == 0 ? color : palette.onSurface));
        // Ignores weights below 600 and makes all heavier ones bold.
        if ((defaultsMask & 64) == 0 && weight != null && weight.weight >= 600) {
            view.setTypeface(Typeface.DEFAULT_BOLD);
        }
        if ((defaultsMask & 2048) == 0 && maxLines > 0) {
            view.setMaxLines(maxLines);
        }
        listener.emit(view);
        if ((defaultsMask & 2) == 0 && modifier != null) {
            modifier.applyTo(view);
        }
    }

    /** Shorthand for text with a style and, when not 0, a colour. */
    public static void text(String text, UiModifier modifier, long color, FontWeightSpec weight, TextStyleSpec style, Listener listener) {
        text(text, modifier, color, 0L, null, weight, 0L, null, 0L, 0, false, 0, 0, style, listener, 0, 0, 131071 & ~1 & ~2 & (color != 0 ? ~4 : ~0) & (weight != null ? ~64 : ~0));
    }
}
