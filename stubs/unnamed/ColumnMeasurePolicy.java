// Stand-in for Compose's column MeasurePolicy.
package unnamed;

public final class ColumnMeasurePolicy extends LinearPolicy {
    ColumnMeasurePolicy(Object alignment) {
        super(android.widget.LinearLayout.VERTICAL, alignment);
    }
}
