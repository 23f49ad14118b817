// Stand-in for androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
package unnamed;

import androidx.activity.SystemBarStyle;

public final class BarStyle {
    public final int lightScrim;
    public final int darkScrim;
    public final ResourcePredicate detectDarkMode;
    public final SystemBarStyle style;

    public BarStyle(int lightScrim, int darkScrim, ResourcePredicate detectDarkMode) {
        this.lightScrim = lightScrim;
        this.darkScrim = darkScrim;
        this.detectDarkMode = detectDarkMode;
        this.style = SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode);
    }

    public int scrim(boolean isDark) {
        return isDark ? darkScrim : lightScrim;
    }
}
