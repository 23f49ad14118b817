// Stand-in for an R8-merged Runnable lambda (index 9: add the back-dispatcher observer on the main thread).
package unnamed;

import androidx.activity.OnBackPressedDispatcher;

public class IndexedRunnable implements Runnable {
    public final int index;
    public final Object first;
    public final Object second;

    public IndexedRunnable(int index, Object first, Object second) {
        this.index = index;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        if (index == 9) {
            BaseActivity activity = (BaseActivity) first;
            activity.lifecycleHelper.addObserver(new BackDispatcherObserver((OnBackPressedDispatcher) second, activity));
        }
    }
}
