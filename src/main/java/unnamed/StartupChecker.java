/*
 * Tells whether the main screen may open: always true below API 33, where POST_NOTIFICATIONS is
 * not a runtime permission, and otherwise only once that permission is granted.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/** The app can run its main screen only once notifications (Android 13+) are allowed. */
public final class StartupChecker {
    private final Context context;

    public StartupChecker(Context context) {
        this.context = context;
    }

    public final boolean check() {
        return Build.VERSION.SDK_INT < 33
                || context.checkSelfPermission("android.permission.POST_NOTIFICATIONS") == PackageManager.PERMISSION_GRANTED;
    }
}
