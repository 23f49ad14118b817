// Stand-in for Compose's constrainHeight.
package unnamed;

public final class ConstraintMath {
    public static int coerceHeight(int height, long constraints) {
        return Math.max(SizeConstraints.part(constraints, 2), Math.min(height, SizeConstraints.part(constraints, 3)));
    }
}
