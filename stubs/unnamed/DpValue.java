// Stand-in for Compose's Dp.
package unnamed;

public final class DpValue {
    public float value;

    public static boolean same(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
