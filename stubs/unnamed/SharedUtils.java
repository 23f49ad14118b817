// Stand-in for R8-outlined helpers: data-class hash step and fragment Operation.State.applyState.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

public final class SharedUtils {
    /** Final state meaning "take the view out of its parent" (other values are View visibilities). */
    public static final int REMOVED = -1;

    private SharedUtils() {
    }

    public static int hashCombine(int value, int hash, int multiplier) {
        return (hash + value) * multiplier;
    }

    public static void applyState(View view, int finalState) {
        if (finalState == REMOVED) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
        } else {
            view.setVisibility(finalState);
        }
    }
}
