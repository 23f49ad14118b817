// Stand-in for Compose's CanvasDrawScope.
package unnamed;

public class CanvasScope {
    public final Params params;
    public final long size;
    public PaintAdapter strokePaint;

    public CanvasScope(DrawCanvas canvas, long size) {
        this.params = new Params(canvas);
        this.size = size;
    }

    public long getSize() {
        return size;
    }

    public static final class Params {
        public final DrawCanvas canvas;

        Params(DrawCanvas canvas) {
            this.canvas = canvas;
        }
    }
}
