// Stand-in for media3 Cue's full constructor (nothing reads the cue, so none is built).
package unnamed;

import android.graphics.Bitmap;
import android.text.Layout;

public class TextCue {
    public TextCue(CharSequence text, Layout.Alignment textAlignment, Layout.Alignment multiRowAlignment, Bitmap bitmap,
            float line, int lineType, int lineAnchor, float position, int positionAnchor, int textSizeType, float textSize,
            float size, float bitmapHeight, boolean windowColorSet, int windowColor, int verticalType, float shearDegrees, int zIndex) {
    }
}
