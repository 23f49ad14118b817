// Stand-in for a ViewModel's state pair (a Compose MutableState holder and a MutableStateFlow), over kotlinx MutableStateFlow.
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public class ViewModelState {
    public final StateHolder holder = new StateHolder();
    public final MutableStateFlow<Object> flow = StateFlowKt.MutableStateFlow(null);

    /** Before a new value is computed: nothing is cached, so nothing to clear. */
    public static void reset(ViewModelState state) {
    }

    /** The new state is the given value itself. */
    public static Object compute(ViewModelState state, Object value) {
        return value;
    }

    public static final class StateHolder {
        public final MutableStateFlow<Object> current = StateFlowKt.MutableStateFlow(null);
    }
}
