// Stand-in for Compose's Paint() factory.
package unnamed;

public final class Paints {
    public static PaintAdapter create() {
        return new PaintAdapter();
    }
}
