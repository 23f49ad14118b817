// Stand-in for a composable content slot (Button content) and for the text context-menu content (render).
package unnamed;

import kotlin.jvm.functions.Function0;

public class ComposableContent extends ComposableLambda {
    public ComposableContent(Object block, boolean tracked, int key) {
        super(block, tracked, key);
    }

    /** The context menu of text selection; this stand-in has no text selection, so it shows nothing. */
    public static void render(ScopeState state, ContentStyle style, Function0 onAction, Listener listener, int changed) {
    }
}
