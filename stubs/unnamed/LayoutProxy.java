// Stand-in for Compose's TextLayoutResultProxy.
package unnamed;

public class LayoutProxy {
    public TextLayout layout;

    public interface TextLayout {
        Bounds getCursorRect(int offset);
    }
}
