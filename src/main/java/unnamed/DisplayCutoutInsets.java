/*
 * Adds display-cutout support on top of the platform WindowInsets: the cutout is read from, and
 * consumed on, the wrapped platform insets. Instances compare equal when both their platform
 * insets and their visible insets match.
 */
package unnamed;

import android.view.DisplayCutout;
import android.view.WindowInsets;

import java.util.Objects;

public abstract class DisplayCutoutInsets extends ConsumableInsetsImpl {

    public DisplayCutoutInsets(InsetsCompat insetsCompat, WindowInsets windowInsets) {
        super(insetsCompat, windowInsets);
    }

    @Override
    public InsetsCompat consumeDisplayCutout() {
        return InsetsCompat.wrap(null, platformInsets.consumeDisplayCutout());
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (!(obj instanceof DisplayCutoutInsets)) {
                return false;
            }
            InsetsImpl other = (DisplayCutoutInsets) obj;
            if (!Objects.equals(platformInsets, other.platformInsets) || !Objects.equals(null, null) || !InsetsImpl.sameInsets(visibleInsets, other.visibleInsets)) return false;
        }
        return true;
    }

    @Override
    public CutoutCompat getDisplayCutout() {
        DisplayCutout displayCutout = platformInsets.getDisplayCutout();
        // Returns null when the platform reports no cutout, so callers must handle a missing
        // cutout.
        if (displayCutout == null) {
            return null;
        }
        return new CutoutCompat(displayCutout);
    }

    @Override
    public int hashCode() {
        // Hashes only the platform insets, which stays consistent with equals because equal
        // objects always have equal platform insets.
        return platformInsets.hashCode();
    }
}
