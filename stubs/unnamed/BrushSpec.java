// Stand-in for Compose's Brush (a solid colour here).
package unnamed;

public class BrushSpec {
    public long color;

    public void applyTo(float alpha, long size, PaintAdapter paint) {
        int argb = ColorPalette.argb(color);
        paint.paint.setColor(argb);
        paint.paint.setAlpha(Math.round(alpha * (argb >>> 24)));
    }
}
