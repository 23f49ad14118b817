// Stand-in for androidx.lifecycle.Lifecycle.State.
package unnamed;

public enum LcPhase {
    DESTROYED, INITIALIZED, CREATED, STARTED, RESUMED
}
