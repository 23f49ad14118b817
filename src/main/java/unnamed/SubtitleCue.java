package unnamed;

import android.text.Layout;
import android.text.SpannableStringBuilder;

public final class SubtitleCue {
    public static final CueOrdering DEFAULT_INSTANCE = new CueOrdering(3);
    public final TextCue cue;
    public final int lineType;

    public SubtitleCue(SpannableStringBuilder spannableStringBuilder, Layout.Alignment alignment, float f, int i, float f2, int i2, boolean z, int i3, int i4) {
        // Without the window color flag the window is opaque black, 0xFF000000 in ARGB.
        int windowColor = z ? i3 : -16777216;
        this.cue = new TextCue(spannableStringBuilder, alignment, null, null, f, 0, i, f2, i2, Integer.MIN_VALUE, -3.4028235E38F, -3.4028235E38F, -3.4028235E38F, z, windowColor, Integer.MIN_VALUE, 0.0F, 0);
        // lineType is kept beside the cue, not inside it.
        this.lineType = i4;
    }
}
