// Stand-in for Compose's TextRange(start, end), packed start high and end low.
package unnamed;

public final class TextRanges {
    public static final int DEFAULT = 0;

    public static long of(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
