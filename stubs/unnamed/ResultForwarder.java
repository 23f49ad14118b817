// Stand-in for the activity-result callback that forwards a result to the current callback state.
package unnamed;

public final class ResultForwarder {
    public final CallbackState state;
    public final int kind;

    public ResultForwarder(CallbackState state, int kind) {
        this.state = state;
        this.kind = kind;
    }
}
