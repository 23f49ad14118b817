// Stand-in for Compose's columnMeasurePolicy.
package unnamed;

public final class ColumnLayout {
    public static ColumnMeasurePolicy measurePolicy(Object arrangement, Object alignment, Listener listener, int changed) {
        // Arrangement is ignored here, while Compose's columnMeasurePolicy spaces the children by
        // it.
        return new ColumnMeasurePolicy(alignment);
    }
}
