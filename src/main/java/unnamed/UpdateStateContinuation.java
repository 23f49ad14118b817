/*
 * Suspend lambda that updates a ViewModelState with a new input value. The state is reset, a
 * result is computed from the value, and that result is written both to the holder's current value
 * and to the flow.
 */
package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

public final class UpdateStateContinuation extends SuspendLambda implements Function1 {
    public final ViewModelState state;
    public final Object value;

    public UpdateStateContinuation(ViewModelState viewModelState, Object obj, Continuation continuation) {
        super(1, continuation);
        this.state = viewModelState;
        this.value = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        Continuation continuation = (Continuation) obj;
        // A fresh instance bound to the given continuation does the work, so this instance can be
        // invoked again.
        UpdateStateContinuation updateStateContinuation = new UpdateStateContinuation(this.state, this.value, continuation);
        Unit unit = Unit.INSTANCE;
        // Runs to completion at once, and Unit is returned whatever the body produced.
        updateStateContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        ViewModelState viewModelState = this.state;
        // The reset happens before compute, so the result is computed from a cleared state.
        ViewModelState.reset(viewModelState);
        Object objCompute = ViewModelState.compute(viewModelState, this.value);
        // The same computed object goes to the holder first and then to the flow.
        viewModelState.holder.current.setValue(objCompute);
        viewModelState.flow.setValue(objCompute);
        return Unit.INSTANCE;
    }
}
