// Stand-in for IntervalList.Interval: items start .. start + size - 1 share one entry.
package unnamed;

public final class EventSlot {
    public final int start;
    public final int size;
    public final EventEntry value;

    public EventSlot(int start, int size, EventEntry value) {
        this.start = start;
        this.size = size;
        this.value = value;
    }
}
