// Stand-in for a drag gesture's position tracker.
package unnamed;

public class DragHandler {
    public final Tracker tracker = new Tracker();

    public static final class Tracker {
        public final java.util.ArrayList<Long> positions = new java.util.ArrayList<>();

        public void add(long position, Object kind) {
            positions.add(position);
        }
    }
}
