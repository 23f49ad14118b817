// Stand-in for the AppCompatActivity/FragmentActivity base merged into MainActivity, on androidx ComponentActivity.
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;

public class BaseActivity extends ComponentActivity {
    /** The saved-state controller; its registry is the activity's SavedStateRegistry. */
    public final SavedStateController savedStateController = new SavedStateController(getSavedStateRegistry());

    /** Used by ContextAction: runs the fully-drawn report directly; the activity's lifecycle. */
    public final java.util.concurrent.Executor fullyDrawnExecutor = Runnable::run;
    public final androidx.lifecycle.Lifecycle lifecycleHelper = getLifecycle();

    public final ObserverHost getObserverHost() {
        return new ObserverHost(getLifecycle());
    }

    public final void addContextListener(OnContextAvailableListener listener) {
        addOnContextAvailableListener(listener);
    }

    public static final class SavedStateController {
        public final Object registry;

        SavedStateController(Object registry) {
            this.registry = registry;
        }
    }
}
