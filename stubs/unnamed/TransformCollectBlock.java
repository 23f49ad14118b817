// Stand-in for kotlinx ChannelFlowTransformLatest's flowCollect block (no upstream values reach it in this build).
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TransformCollectBlock extends SuspendBlock implements Function2<Object, Object, Object> {
    public TransformCollectBlock(ChannelFlowTransform owner, ValueCollector collector, SuspendContinuation completion) {
        super(2, completion);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return UnitValue.INSTANCE;
    }

    @Override
    public Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        return UnitValue.INSTANCE;
    }
}
