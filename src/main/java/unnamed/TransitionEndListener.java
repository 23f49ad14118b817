/*
 * Finishes a view transition in a container once an animation ends. It first lets the container
 * finish the view's pending transition. Then, for a visible transition only, it applies the
 * transition's final state to the view, and last it calls the finish callback.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.Objects;

public final class TransitionEndListener extends AnimatorListenerAdapter {
    public final ViewGroup container;
    public final View view;
    public final boolean transitionVisible;
    public final TransitionInfo transitionInfo;
    public final FinishCallback finishCallback;

    public TransitionEndListener(ViewGroup viewGroup, View view, boolean z, TransitionInfo transitionInfo, FinishCallback finishCallback) {
        this.container = viewGroup;
        this.view = view;
        this.transitionVisible = z;
        this.transitionInfo = transitionInfo;
        this.finishCallback = finishCallback;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // endViewTransition runs first so the container can complete the view's pending removal or
        // change before state is applied.
        this.container.endViewTransition(this.view);
        if (this.transitionVisible) {
            // Hidden transitions skip this, so the view keeps whatever state it had.
            SharedUtils.applyState(this.view, this.transitionInfo.finalState);
        }
        // The callback runs after the final state is applied, so it sees the view in its end
        // state.
        this.finishCallback.finish();
        if (Logging.isLoggable(2)) {
            // At verbose logging the transition info is formatted, and the resulting text is not
            // used.
            Objects.toString(this.transitionInfo);
        }
    }
}
