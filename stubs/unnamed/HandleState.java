// Stand-in for Compose's text-selection HandleState.
package unnamed;

public enum HandleState {
    None, Selection, Cursor
}
