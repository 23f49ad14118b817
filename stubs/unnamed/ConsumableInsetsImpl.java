// Stand-in for androidx.core WindowInsetsCompat.Impl21 (holds the platform insets).
package unnamed;

import android.view.WindowInsets;

public class ConsumableInsetsImpl extends InsetsImpl {
    public ConsumableInsetsImpl(InsetsCompat host, WindowInsets insets) {
        super(host);
        this.platformInsets = insets;
    }
}
