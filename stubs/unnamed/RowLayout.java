// Stand-in for Compose's rowMeasurePolicy.
package unnamed;

public final class RowLayout {
    public static RowMeasurePolicy measurePolicy(Object arrangement, AlignmentValue alignment, Listener listener, int changed) {
        // The arrangement is dropped, so it does not space the children as Compose's
        // rowMeasurePolicy would.
        return new RowMeasurePolicy(alignment);
    }
}
