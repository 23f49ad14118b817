// Stand-in for the text toolbar that owns an ActionMode (AndroidTextToolbar).
package unnamed;

public class ActionModeOwner {
    public android.view.View view;
    public android.view.ActionMode actionMode;
    public final Helper helper = new Helper();

    public static final class Helper {
        public void refresh() {
        }
    }
}
