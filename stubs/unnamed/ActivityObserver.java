// Stand-in for an observer that ComponentActivity registers on its lifecycle (no callbacks used).
package unnamed;

import androidx.lifecycle.LifecycleObserver;

public class ActivityObserver implements LifecycleObserver {
}
