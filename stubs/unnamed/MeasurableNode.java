// Stand-in for Compose's Measurable (a child of fixed size).
package unnamed;

public class MeasurableNode {
    public int width;
    public int height;

    public PlacedItem measure(long constraints) {
        PlacedItem item = new PlacedItem();
        item.width = Math.max(SizeConstraints.part(constraints, 0), Math.min(width, SizeConstraints.part(constraints, 1)));
        item.height = ConstraintMath.coerceHeight(height, constraints);
        return item;
    }
}
