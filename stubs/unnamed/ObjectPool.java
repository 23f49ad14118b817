// Stand-in for Compose's MutableVector (a growable array).
package unnamed;

import java.util.Arrays;

public final class ObjectPool {
    public EventSlot[] content;
    public int size;

    public ObjectPool(EventSlot[] initial) {
        this.content = initial;
    }

    public void add(EventSlot slot) {
        if (size == content.length) {
            content = Arrays.copyOf(content, Math.max(16, size * 2));
        }
        content[size++] = slot;
    }
}
