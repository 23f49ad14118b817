// Stand-in for the magnifier size callback: stores the size into the state.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class HandleCallback implements Function1 {
    public final MutableStateHolder size;

    public HandleCallback(DensityInfo density, MutableStateHolder size, int kind) {
        this.size = size;
    }

    @Override
    public Object invoke(Object value) {
        if (value instanceof PackedSize) {
            size.setValue(value);
        }
        return UnitValue.INSTANCE;
    }
}
