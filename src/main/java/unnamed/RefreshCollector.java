/*
 * Suspend block that records one count for a fixed entry id on a scope's progress tracker. invoke
 * builds a fresh instance through create, which carries entryId over and keeps the scope in state,
 * then runs it at once. invokeSuspend rethrows a failed result before it reads the tracker.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class RefreshCollector extends SuspendBlock implements Function2<Object, Object, Object> {
    public final long entryId;
    /**
     * Scope handed to create; invokeSuspend casts it to TrackerScope.
     */
    public Object state;

    public RefreshCollector(long entryId, SuspendContinuation completion) {
        super(2, completion);
        this.entryId = entryId;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TrackerScope scope = (TrackerScope) obj;
        return ((RefreshCollector) create((SuspendContinuation) obj2, scope)).invokeSuspend(UnitValue.INSTANCE);
    }

    @Override
    public final SuspendContinuation create(SuspendContinuation completion, Object obj) {
        RefreshCollector refresh = new RefreshCollector(entryId, completion);
        refresh.state = obj;
        return refresh;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Results.throwOnFailure(result);
        TrackerScope scope = (TrackerScope) state;
        ProgressTracker tracker = scope.tracker;
        tracker.record(tracker.current, entryId, 1);
        return UnitValue.INSTANCE;
    }
}
