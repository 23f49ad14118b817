// Stand-in for Compose's row MeasurePolicy.
package unnamed;

public final class RowMeasurePolicy extends LinearPolicy {
    RowMeasurePolicy(Object alignment) {
        super(android.widget.LinearLayout.HORIZONTAL, alignment);
    }
}
