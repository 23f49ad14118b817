// Stand-in for Compose's row/column MeasurePolicy: orientation and alignment of a LinearLayout.
package unnamed;

import android.view.Gravity;
import android.widget.LinearLayout;

public class LinearPolicy {
    final int orientation;
    final int gravity;

    LinearPolicy(int orientation, Object alignment) {
        this.orientation = orientation;
        this.gravity = alignment instanceof AlignmentValue ? ((AlignmentValue) alignment).gravity : Gravity.NO_GRAVITY;
    }

    void applyTo(LinearLayout layout) {
        layout.setOrientation(orientation);
        layout.setGravity(gravity);
    }
}
