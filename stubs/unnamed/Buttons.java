// Stand-in for material3 Button: an Android Button labelled with the texts of its content.
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.functions.Function0;

public final class Buttons {
    static final Object ROW_SCOPE = new Object();

    public static void button(Function0 onClick, UiModifier modifier, boolean enabled, SurfaceShape shape, ButtonColorSet colors, BorderSpec border, PaddingSpec contentPadding, ComposableContent content, Listener listener, int changed) {
        LinearLayout inner = new LinearLayout(listener.context);
        listener.openDetached(inner);
        content.invoke(ROW_SCOPE, listener, 6);
        listener.end(true);
        StringBuilder label = new StringBuilder();
        collectText(inner, label);
        Button button = new Button(listener.context);
        button.setText(label.toString());
        button.setEnabled(enabled);
        button.setOnClickListener(v -> onClick.invoke());
        listener.emit(button);
        if (modifier != null) {
            modifier.applyTo(button);
        }
        listener.restartScope = new ContentLambda(onClick, modifier, enabled, shape, colors, border, contentPadding, content, changed);
    }

    /** A button showing one text. */
    public static void button(String text, Function0 onClick, boolean enabled, Listener listener) {
        ComposableContent content = new ComposableContent((ThreeArgFunction) (scope, l, c) -> {
            TextComposables.text(text, null, 0L, null, null, (Listener) l);
            return UnitValue.INSTANCE;
        }, true, text.hashCode());
        button(onClick, Sizes.fillMaxWidth(EmptyModifier.INSTANCE, 1f), enabled, null, null, null, null, content, listener, 0);
    }

    static void collectText(View view, StringBuilder out) {
        if (view instanceof TextView) {
            out.append(out.length() > 0 ? " " : "").append(((TextView) view).getText());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectText(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }
}
