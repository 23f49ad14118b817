// Stand-in for androidx.core DisplayCutoutCompat.
package unnamed;

import android.view.DisplayCutout;

public class CutoutCompat {
    /**
     * The cutout is dropped, unlike androidx, which wraps it.
     */
    public CutoutCompat(DisplayCutout cutout) {
    }
}
