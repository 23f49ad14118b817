/*
 * Builds a TextCue from parsed subtitle text, alignment, line and position, and keeps the line
 * type alongside it.
 */
package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleCue {
    public static final CueOrdering DEFAULT_INSTANCE = new CueOrdering(3);
    public final TextCue cue;
    public final int lineType;

    public SubtitleCue(SpannableStringBuilder text, Layout.Alignment alignment, float line, int lineAnchor, float position, int positionAnchor, boolean windowColorSet, int color, int lineType) {
        // When no window color was set, a fixed default color is used instead of color.
        int windowColor = windowColorSet ? color : -16777216;
        // Properties that are not given as parameters are filled with constants:
        // Integer.MIN_VALUE, -Float.MAX_VALUE, 0 and null.
        this.cue = new TextCue(text, alignment, null, null, line, 0, lineAnchor, position, positionAnchor, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, windowColorSet, windowColor, Integer.MIN_VALUE, 0.0F, 0);
        this.lineType = lineType;
    }
}
