// Stand-in for Compose's modifier elements (fillMaxWidth, padding, background, then), applied to a view.
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.functions.Function0;

public final class LayoutModifier implements UiModifier {
    public static final int FILL_WIDTH = 0, PADDING = 1, THEN = 2, BACKGROUND = 3, CLICKABLE = 4;
    final UiModifier prev;
    final int kind;
    final float a, b;
    final Object other;

    public LayoutModifier(UiModifier prev, int kind, float a, float b, Object other) {
        this.prev = prev;
        this.kind = kind;
        this.a = a;
        this.b = b;
        this.other = other;
    }

    public static UiModifier background(UiModifier modifier, long color) {
        return new LayoutModifier(modifier, BACKGROUND, 0f, 0f, color);
    }

    public static UiModifier clickable(UiModifier modifier, Function0 onClick) {
        return new LayoutModifier(modifier, CLICKABLE, 0f, 0f, onClick);
    }

    @Override
    public void applyTo(View view) {
        if (prev != null) {
            prev.applyTo(view);
        }
        float density = view.getResources().getDisplayMetrics().density;
        ViewGroup.LayoutParams params = view.getLayoutParams();
        switch (kind) {
            case FILL_WIDTH:
                // With no layout params yet, fill-width is lost, unlike fillMaxWidth in Compose.
                if (params != null) {
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                }
                break;
            case PADDING:
                int h = Math.round(a * density), v = Math.round(b * density);
                // Adds to the current padding, so applying the same chain twice doubles it.
                view.setPadding(view.getPaddingLeft() + h, view.getPaddingTop() + v, view.getPaddingRight() + h, view.getPaddingBottom() + v);
                break;
            case THEN:
                if (other instanceof UiModifier) {
                    ((UiModifier) other).applyTo(view);
                }
                break;
            case BACKGROUND:
                view.setBackgroundColor(ColorPalette.argb((Long) other));
                break;
            default:
                view.setClickable(true);
                view.setOnClickListener(clicked -> ((Function0) other).invoke());
        }
    }
}
