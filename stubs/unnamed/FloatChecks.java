// Stand-in for foundation's isLowScrollingDelta (no change for NaN or |d| < 0.5).
package unnamed;

public final class FloatChecks {
    public static boolean isZero(float d) {
        return Float.isNaN(d) || Math.abs(d) < 0.5f;
    }
}
