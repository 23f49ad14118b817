// Stand-in for Compose's updateChangedFlags.
package unnamed;

public final class ComposeFlags {
    public static int updateChangedFlags(int flags) {
        return RecomposeScopes.updateChangedFlags(flags);
    }
}
