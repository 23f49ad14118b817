// Stand-in for Compose's LayoutWeightElement: a LinearLayout weight.
package unnamed;

import android.view.View;
import android.widget.LinearLayout;

public final class WeightModifier implements UiModifier {
    public final float weight;
    public final boolean fill;

    public WeightModifier(float weight, boolean fill) {
        this.weight = weight;
        this.fill = fill;
    }

    @Override
    public void applyTo(View view) {
        if (view.getLayoutParams() instanceof LinearLayout.LayoutParams) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) view.getLayoutParams();
            params.weight = weight;
            // Leaves a vertical parent's height as it is, though Compose also weights heights in a
            // Column.
            if (fill && view.getParent() instanceof LinearLayout && ((LinearLayout) view.getParent()).getOrientation() == LinearLayout.HORIZONTAL) {
                params.width = 0;
            }
        }
    }
}
