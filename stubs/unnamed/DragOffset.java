// Stand-in for Compose Offset (boxed).
package unnamed;

public class DragOffset {
}
