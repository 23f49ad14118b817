// Stand-in for Compose's CanvasDrawScope.
package unnamed;

public class CanvasScope {
    public Params params;
    public long size;
    public PaintAdapter strokePaint;

    public long getSize() {
        return size;
    }

    public static final class Params {
        public DrawCanvas canvas;
    }
}
