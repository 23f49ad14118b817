// Stand-in for Compose's MeasureScope.
package unnamed;

public class LayoutScope {
    public float density = 1f;

    public int roundToPx(float dp) {
        return Math.round(dp * density);
    }

    public Object layout(int width, int height, Object alignmentLines, PlaceAction placement) {
        // Runs the placement block at once and ignores the alignment lines, whereas Compose's
        // layout returns a result whose placement runs later.
        placement.place();
        return new PackedSize(((long) width << 32) | (height & 0xFFFFFFFFL));
    }
}
