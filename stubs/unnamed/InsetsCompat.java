// Stand-in for androidx.core WindowInsetsCompat (wraps platform insets).
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsCompat {
    public final WindowInsets insets;

    public InsetsCompat(WindowInsets insets) {
        this.insets = insets;
    }

    public static InsetsCompat wrap(View view, WindowInsets insets) {
        return new InsetsCompat(insets);
    }
}
