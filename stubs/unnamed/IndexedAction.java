// Stand-in for the text-field magnifier centre lambda (no selection handle is dragged here).
package unnamed;

import kotlin.jvm.functions.Function0;

public final class IndexedAction implements Function0 {
    public IndexedAction(int kind, SelectionManager manager, MutableStateHolder size) {
    }

    @Override
    public Object invoke() {
        return 0x7FC000007FC00000L;
    }
}
