// Stand-in for Compose's ContentDrawScope.
package unnamed;

public class ContentCanvas {
    public CanvasScope scope;
    public float density;
    public Runnable content;

    public void drawContent() {
        if (content != null) {
            content.run();
        }
    }

    public float toPx(float dp) {
        return dp * density;
    }
}
