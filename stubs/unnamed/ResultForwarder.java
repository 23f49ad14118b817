// Stand-in for the activity-result callback that forwards a result to the current callback state (never called here).
package unnamed;

public final class ResultForwarder {
    public ResultForwarder(CallbackState state, int kind) {
    }
}
