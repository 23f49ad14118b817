/*
 * Stores the theme choice in Preferences and applies it. On API 31 and later the choice goes to
 * UiModeManager as the app's night mode; older versions rewrite the night bits of the resources'
 * configuration.
 */
package unnamed;

import android.app.UiModeManager;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;

/** Applies the stored theme setting (0 sistema, 1 claro, 2 oscuro) to the app's night mode. */
public final class ThemeManager {
    private final Context context;

    public ThemeManager(Context context) {
        // Prefers the application context, so the manager keeps no reference to an activity passed
        // in.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    /**
     * Returns 0 when the setting was never stored.
     */
    public final int getTheme() {
        return new Preferences(context).sharedPreferences.getInt(Preferences.THEME, 0);
    }

    public final void setTheme(int theme) {
        // The choice is stored first, so applyTheme reads the new value back.
        new Preferences(context).setInt(Preferences.THEME, theme);
        applyTheme();
    }

    public final void applyTheme() {
        int theme = getTheme();
        // Below API 31, theme 0 leaves the configuration untouched.
        if (Build.VERSION.SDK_INT >= 31) {
            UiModeManager manager = context.getSystemService(UiModeManager.class);
            // MODE_NIGHT_AUTO (0) follows the system; 1 is MODE_NIGHT_NO, 2 MODE_NIGHT_YES.
            if (manager != null) manager.setApplicationNightMode(theme == 1 ? 1 : theme == 2 ? 2 : 0);
        } else if (theme == 1 || theme == 2) {
            Resources res = context.getResources();
            Configuration config = new Configuration(res.getConfiguration());
            // Clears only the night bits, then sets YES for 2 and NO for 1; all other uiMode bits
            // stay.
            config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK)
                    | (theme == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO);
            res.updateConfiguration(config, res.getDisplayMetrics());
        }
    }
}
