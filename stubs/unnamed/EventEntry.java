// Stand-in for LazyListInterval: key and content-type functions and the item content.
package unnamed;

public class EventEntry {
    public final Object key;
    public final Object type;
    public final ComposableLambda content;

    public EventEntry(Object key, Object type, ComposableLambda content, int flags) {
        this.key = key;
        this.type = type;
        this.content = content;
    }
}
