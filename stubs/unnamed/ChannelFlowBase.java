// Stand-in for kotlinx ChannelFlow (copy = create).
package unnamed;

public abstract class ChannelFlowBase {
    /**
     * The arguments are dropped here, while kotlinx ChannelFlow stores the context, capacity and
     * overflow policy as fields.
     */
    public ChannelFlowBase(TaskQueue context, int capacity, OverflowPolicy onBufferOverflow) {
    }

    public abstract ChannelFlowBase copy(TaskQueue context, int capacity, OverflowPolicy onBufferOverflow);
}
