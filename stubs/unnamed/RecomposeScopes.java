// Stand-in for Compose's updateChangedFlags (this composer never skips, so the flags pass through).
package unnamed;

public final class RecomposeScopes {
    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
