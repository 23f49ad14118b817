// Stand-in for Material StateListShapeAppearanceModel (toBuilder().build() gives a copy).
package unnamed;

public class PathShape implements RingShape {
    public PathShape toBuilder() {
        return new PathShape();
    }

    public PathShape build() {
        return this;
    }
}
