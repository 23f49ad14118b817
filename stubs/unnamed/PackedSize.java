// Stand-in for Compose's IntSize (boxed).
package unnamed;

public final class PackedSize {
    public PackedSize(long packed) {
    }
}
