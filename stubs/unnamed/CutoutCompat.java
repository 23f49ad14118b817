// Stand-in for androidx.core DisplayCutoutCompat.
package unnamed;

import android.view.DisplayCutout;

public class CutoutCompat {
    public final DisplayCutout cutout;

    public CutoutCompat(DisplayCutout cutout) {
        this.cutout = cutout;
    }
}
