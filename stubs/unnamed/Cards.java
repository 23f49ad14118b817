// Stand-in for material3 Card: a padded column on the surface colour; content gets (CardScope, composer, changed).
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

public final class Cards {
    static final CardScope SCOPE = new CardScope();

    public static void card(UiModifier modifier, Object content, Listener listener) {
        LinearLayout card = new LinearLayout(listener.context);
        card.setOrientation(LinearLayout.VERTICAL);
        card.setBackgroundColor(ColorPalette.argb(((ColorPalette) listener.consume(ColorSchemeLocals.local)).surface));
        listener.startNode(card);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) card.getLayoutParams();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        int margin = Math.round(4 * listener.context.getResources().getDisplayMetrics().density);
        params.setMargins(0, margin, 0, margin);
        if (modifier != null) {
            modifier.applyTo(card);
        }
        ComposableLambda.invokeBlock(content, SCOPE, listener, 0);
        listener.end(true);
    }
}
