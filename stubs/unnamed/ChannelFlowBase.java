// Stand-in for kotlinx ChannelFlow (context, capacity, overflow; copy = create).
package unnamed;

public abstract class ChannelFlowBase {
    public final TaskQueue context;
    public final int capacity;
    public final OverflowPolicy onBufferOverflow;

    public ChannelFlowBase(TaskQueue context, int capacity, OverflowPolicy onBufferOverflow) {
        this.context = context;
        this.capacity = capacity;
        this.onBufferOverflow = onBufferOverflow;
    }

    public abstract ChannelFlowBase copy(TaskQueue context, int capacity, OverflowPolicy onBufferOverflow);
}
