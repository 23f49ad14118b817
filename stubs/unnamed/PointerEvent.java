// Stand-in for Compose's PointerInputChange (position).
package unnamed;

public class PointerEvent {
    public long position;
}
