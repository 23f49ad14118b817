// Stand-in for androidx.core WindowInsetsCompat.Impl (base level: no cutout).
package unnamed;

import android.view.WindowInsets;

import java.util.Objects;

public class InsetsImpl {
    public final InsetsCompat host;
    public WindowInsets platformInsets;
    public Object visibleInsets;

    public InsetsImpl(InsetsCompat host) {
        this.host = host;
    }

    public static boolean sameInsets(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public InsetsCompat consumeDisplayCutout() {
        return host;
    }

    public CutoutCompat getDisplayCutout() {
        return null;
    }
}
