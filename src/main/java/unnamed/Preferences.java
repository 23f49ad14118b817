/*
 * Wraps one private settings file with its key names and one-line setters that each write a single
 * key through apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's one settings file. Every reader builds its own instance over the same file, so the
 * service and the screens see the same values. Ints stay ints and booleans stay booleans.
 */
public final class Preferences {
    public static final String FILE = "senderocr_settings";
    public static final String AUTOSTART = "autostart";
    public static final String ONBOARDING_COMPLETED = "onboarding_completed";
    public static final String AUTO_PLAY_OPEN = "auto_play_open";
    public static final String HEADSET_START = "headset_start";
    /** int: 0 fija, 1 descartable y privada, 2 mínima y oculta. */
    public static final String NOTIFICATION_BEHAVIOR = "notification_behavior";
    /** int: 0 -> 3 reintentos, 1 -> 5, 2 -> 10. */
    public static final String RETRY_LEVEL = "retry_level";
    /** int: 0 sistema, 1 claro, 2 oscuro. */
    public static final String THEME = "theme";
    public static final String ACTIVE_STATION_ID = "active_station_id";

    public final SharedPreferences sharedPreferences;

    public Preferences(Context context) {
        // Uses the application context, so an instance built from an activity does not hold that
        // activity.
        this.sharedPreferences = context.getApplicationContext().getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public final void setBoolean(String key, boolean value) {
        // apply writes to disk in the background, but other readers of this file in the same
        // process see the value at once.
        sharedPreferences.edit().putBoolean(key, value).apply();
    }

    public final void setInt(String key, int value) {
        sharedPreferences.edit().putInt(key, value).apply();
    }

    public final void setString(String key, String value) {
        sharedPreferences.edit().putString(key, value).apply();
    }
}
