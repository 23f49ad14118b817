// Stand-in for foundation TextFieldSelectionManager (selection mode, toolbar, handles; nothing reads them, so none is kept).
package unnamed;

public class SelectionManager {
    public void select(boolean showToolbar) {
    }

    public void setToolbarVisible(boolean visible) {
    }

    public void setHandleState(HandleState state) {
    }
}
