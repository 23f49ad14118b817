// Stand-in for Compose's Modifier: here it adjusts the layout params, padding or background of a view.
package unnamed;

import android.view.View;

public interface UiModifier {
    default void applyTo(View view) {
    }
}
