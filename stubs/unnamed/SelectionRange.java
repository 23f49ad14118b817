// Stand-in for Compose's TextRange.Zero.
package unnamed;

public final class SelectionRange {
    public static final int defaultValue = 0;
}
