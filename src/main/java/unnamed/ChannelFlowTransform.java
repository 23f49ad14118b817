/*
 * Applies a suspend transform to an upstream flow. collect runs the transform for the given
 * collector inside a new coroutine scope. copy rebuilds the operator with a different context,
 * capacity or overflow policy while keeping the same transform and flow.
 */
package unnamed;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class ChannelFlowTransform extends FlowOperatorBase {
    public final SuspendBlock transform;

    public ChannelFlowTransform(ThreeArgFunction transform, FlowStream flow, TaskQueue context, int capacity, OverflowPolicy onBufferOverflow) {
        super(flow, context, capacity, onBufferOverflow);
        this.transform = (SuspendBlock) transform;
    }

    @Override
    public final ChannelFlowBase copy(TaskQueue context, int capacity, OverflowPolicy onBufferOverflow) {
        return new ChannelFlowTransform((ThreeArgFunction) transform, flow, context, capacity, onBufferOverflow);
    }

    @Override
    public final Object collect(ValueCollector collector, SuspendContinuation continuation) {
        Object result = Helpers.coroutineScope(new TransformCollectBlock(this, collector, null), continuation);
        // The suspension marker is passed up unchanged so the caller suspends too; any other
        // result means the scope finished, and collect completes with Unit.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return UnitValue.INSTANCE;
    }
}
