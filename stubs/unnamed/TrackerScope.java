// Stand-in for the receiver scope of RefreshCollector (holds its tracker).
package unnamed;

public class TrackerScope {
    public ProgressTracker tracker = new ProgressTracker();
}
