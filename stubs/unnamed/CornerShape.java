// Stand-in for Material ShapeAppearanceModel (toBuilder().build() gives a copy).
package unnamed;

public class CornerShape implements RingShape {
    public CornerShape toBuilder() {
        return new CornerShape();
    }

    public CornerShape build() {
        return this;
    }
}
