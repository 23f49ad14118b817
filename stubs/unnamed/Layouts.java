// Stand-in for Compose's Row and Column: a LinearLayout node; content gets (scope, composer, changed).
package unnamed;

import android.widget.LinearLayout;

public final class Layouts {
    public static void column(UiModifier modifier, AlignmentValue alignment, Object content, Listener listener) {
        layout(new ColumnMeasurePolicy(alignment), modifier, content, listener);
    }

    static void layout(LinearPolicy policy, UiModifier modifier, Object content, Listener listener) {
        LinearLayout layout = new LinearLayout(listener.context);
        listener.startNode(layout);
        policy.applyTo(layout);
        if (modifier != null) {
            modifier.applyTo(layout);
        }
        ComposableLambda.invokeBlock(content, Buttons.ROW_SCOPE, listener, 0);
        listener.end(true);
    }
}
