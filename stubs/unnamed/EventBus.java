// Stand-in for Compose's MutableIntervalList of lazy-list intervals.
package unnamed;

public final class EventBus {
    public ObjectPool queue;
    public int size;

    /** Appends an interval of count items (none when count is 0). */
    public void register(int count, EventEntry entry) {
        if (count < 0) {
            throw new IllegalArgumentException("negative item count " + count);
        }
        if (count > 0) {
            queue.add(new EventSlot(size, count, entry));
            size += count;
        }
    }
}
