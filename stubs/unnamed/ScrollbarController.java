// Stand-in for RecyclerView FastScroller (show/hide animator; a state change redraws the host).
package unnamed;

import android.animation.ValueAnimator;
import android.view.View;

public class ScrollbarController {
    public final ValueAnimator showHideAnimator = ValueAnimator.ofFloat(0.0f, 1.0f);
    public int animationState;
    public View hostView;

    /**
     * Ignores state and never sets animationState, while RecyclerView's FastScroller records the
     * new state before it redraws.
     */
    public void setState(int state) {
        if (hostView != null) {
            hostView.invalidate();
        }
    }
}
