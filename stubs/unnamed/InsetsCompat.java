// Stand-in for androidx.core WindowInsetsCompat (nothing reads the wrapped insets).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat {
    public InsetsCompat(WindowInsets insets) {
    }

    /**
     * The view is ignored, unlike androidx, which also copies its root insets.
     */
    public static InsetsCompat wrap(View view, WindowInsets insets) {
        return new InsetsCompat(insets);
    }
}
