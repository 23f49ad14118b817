// Stand-in for Compose's Canvas over an Android canvas.
package unnamed;

public class DrawCanvas {
    public android.graphics.Canvas canvas;

    public void drawLine(long p1, long p2, PaintAdapter paint) {
        canvas.drawLine(Float.intBitsToFloat((int) (p1 >> 32)), Float.intBitsToFloat((int) p1), Float.intBitsToFloat((int) (p2 >> 32)), Float.intBitsToFloat((int) p2), paint.paint);
    }
}
