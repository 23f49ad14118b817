// Stand-in for foundation MouseWheelScrollingLogic (pending wheel deltas and velocity trackers).
package unnamed;

public class PointerTracker {
    public final java.util.ArrayDeque<PointerSample> changes = new java.util.ArrayDeque<>();
    public final Database trackers = new Database(new AxisTracker(), new AxisTracker());

    /** Takes all pending deltas summed into one, or null when none is pending. */
    public static PointerSample pollChange(Object changes) {
        java.util.ArrayDeque<PointerSample> queue = (java.util.ArrayDeque<PointerSample>) changes;
        PointerSample sum = queue.poll();
        while (sum != null && !queue.isEmpty()) {
            sum = sum.plus(queue.poll());
        }
        return sum;
    }
}
