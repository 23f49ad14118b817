// Stand-in for the ComposeUiNode setters (SetMeasurePolicy, SetModifier, ...) applied to a layout view.
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class NodeOp {
    public final int kind;

    public NodeOp(int kind) {
        this.kind = kind;
    }

    void apply(ViewGroup node, Object value) {
        // Kinds 1, 2 and 4 change nothing, whereas the Compose setters they stand for update the
        // node.
        if (kind == 0 && value instanceof LinearPolicy && node instanceof LinearLayout) {
            ((LinearPolicy) value).applyTo((LinearLayout) node);
        } else if (kind == 3 && value instanceof UiModifier) {
            ((UiModifier) value).applyTo(node);
        }
    }
}
