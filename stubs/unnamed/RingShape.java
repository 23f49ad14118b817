// Stand-in for Material ShapeAppearance (type only).
package unnamed;

public interface RingShape {
}
