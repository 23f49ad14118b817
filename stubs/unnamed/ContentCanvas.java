// Stand-in for Compose's ContentDrawScope.
package unnamed;

public class ContentCanvas {
    public final CanvasScope scope;
    public final float density;
    public final Runnable content;

    public ContentCanvas(CanvasScope scope, float density, Runnable content) {
        this.scope = scope;
        this.density = density;
        this.content = content;
    }

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
