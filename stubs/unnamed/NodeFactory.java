// Stand-in for ComposeUiNode.Constructor: makes the layout node, here a LinearLayout.
package unnamed;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.LinearLayout;

public class NodeFactory {
    public ViewGroup create(Context context) {
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        return layout;
    }
}
