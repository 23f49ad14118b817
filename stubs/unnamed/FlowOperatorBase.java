// Stand-in for kotlinx ChannelFlowOperator (collect = flowCollect).
package unnamed;

/**
 * Abstract in this stub, whereas kotlinx's ChannelFlowOperator implements collect itself.
 */
public abstract class FlowOperatorBase extends ChannelFlowBase {
    public final FlowStream flow;

    public FlowOperatorBase(FlowStream flow, TaskQueue context, int capacity, OverflowPolicy onBufferOverflow) {
        super(context, capacity, onBufferOverflow);
        this.flow = flow;
    }

    public abstract Object collect(ValueCollector collector, SuspendContinuation continuation);
}
