// Stand-in for Compose's TextRange (boxed): start in the high, end in the low 32 bits.
package unnamed;

public final class TextSpan {
    public long packed;

    public static int start(long packed) {
        return (int) (packed >> 32);
    }

    public static int end(long packed) {
        return (int) (packed & 0xFFFFFFFFL);
    }
}
