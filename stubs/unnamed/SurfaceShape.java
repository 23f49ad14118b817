// Stand-in for Compose's Shape.
package unnamed;

public class SurfaceShape {
}
