// Stand-in for the text-field magnifier centre lambda (no selection handle is dragged here).
package unnamed;

public final class IndexedAction implements NoArgFunction {
    public IndexedAction(int kind, SelectionManager manager, MutableStateHolder size) {
    }

    @Override
    public Object invoke() {
        return 0x7FC000007FC00000L;
    }
}
