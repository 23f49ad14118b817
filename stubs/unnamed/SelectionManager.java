// Stand-in for foundation TextFieldSelectionManager (selection mode, toolbar, handles).
package unnamed;

public class SelectionManager {
    public boolean selecting;
    public boolean toolbarVisible;
    public HandleState handleState = HandleState.None;

    public void select(boolean showToolbar) {
        selecting = true;
        toolbarVisible = showToolbar;
        handleState = HandleState.Selection;
    }

    public void setToolbarVisible(boolean visible) {
        toolbarVisible = visible;
    }

    public void setHandleState(HandleState state) {
        handleState = state;
    }
}
