// Stand-in for Compose's Constraints, packed here as four 16-bit values (minW, maxW, minH, maxH).
package unnamed;

public final class SizeConstraints {
    public long packed;

    public static int part(long packed, int index) {
        return (int) ((packed >>> (48 - 16 * index)) & 0xFFFF);
    }

    /** Replaces each value whose mask bit (minW 1, maxW 2, minH 4, maxH 8) is clear. */
    public static long copy(long packed, int minW, int maxW, int minH, int maxH, int mask) {
        int[] v = {minW, maxW, minH, maxH};
        long out = 0;
        for (int i = 0; i < 4; i++) {
            // Keeps only the low 16 bits, so Compose's Constraints.Infinity does not survive.
            out = (out << 16) | ((mask & (1 << i)) != 0 ? part(packed, i) : v[i] & 0xFFFF);
        }
        return out;
    }
}
