// Stand-in for the text toolbar that owns an ActionMode (AndroidTextToolbar).
package unnamed;

public class ActionModeOwner {
    public final android.view.View view;
    public android.view.ActionMode actionMode;
    public final Helper helper = new Helper();

    public ActionModeOwner(android.view.View view) {
        this.view = view;
    }

    public static final class Helper {
        public int refreshCount;

        public void refresh() {
            refreshCount++;
        }
    }
}
