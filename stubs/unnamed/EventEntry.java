// Stand-in for LazyListInterval: key and content-type functions and the item content.
package unnamed;

public class EventEntry {
    public final ComposableLambda content;

    /**
     * Key, type and flags are dropped, unlike Compose, which keeps them.
     */
    public EventEntry(Object key, Object type, ComposableLambda content, int flags) {
        this.content = content;
    }
}
