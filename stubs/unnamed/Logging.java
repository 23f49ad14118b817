// Stand-in for FragmentManager.isLoggingEnabled(level).
package unnamed;

import android.util.Log;

/**
 * Ignores enableDebugLogging, which FragmentManager's real check also honours.
 */
public final class Logging {
    private Logging() {
    }

    public static boolean isLoggable(int level) {
        return Log.isLoggable("FragmentManager", level);
    }
}
