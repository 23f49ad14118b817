// Stand-in for the activity-side registry of ActivityObservers, over the activity's Lifecycle.
package unnamed;

import androidx.lifecycle.Lifecycle;

public class ObserverHost {
    public final Lifecycle lifecycle;

    public ObserverHost(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    public void register(ActivityObserver observer) {
        lifecycle.addObserver(observer);
    }
}
