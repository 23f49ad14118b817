/*
 * Resumes a suspended FlowSource.collect call: it stores the result, sets label's top bit to mark
 * the resumed state and calls collect again with itself as the continuation.
 */
package unnamed;

public final class CollectContinuation extends ContinuationBase {
    public FlowSource currentFlow;
    public int label;
    public Object result;
    public Object state;
    public final FlowSource flow;

    public CollectContinuation(FlowSource flow, SuspendContinuation continuation) {
        super(continuation);
        this.flow = flow;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return flow.collect(null, this);
    }
}
