/*
 * Finishes a scrollbar show/hide animation. A cancel only sets a flag, so the end callback that
 * follows it is skipped. A normal end leaves the controller hidden (state 0) when the animated
 * value reached 0, or shown (state 2) otherwise.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class AnimationEndListener extends AnimatorListenerAdapter {
    public boolean cancelled = false;
    public final ScrollbarController host;
    public AnimationEndListener(ScrollbarController controller) {
        this.host = controller;
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // Android calls onAnimationEnd after onAnimationCancel, so the flag is cleared here, ready
        // for the next run.
        if (cancelled) {
            cancelled = false;
            return;
        }
        ScrollbarController controller = host;
        if (((Float) controller.showHideAnimator.getAnimatedValue()).floatValue() == 0.0f) {
            controller.animationState = 0;
            controller.setState(0);
            return;
        }
        controller.animationState = 2;
        controller.hostView.invalidate();
    }
}
