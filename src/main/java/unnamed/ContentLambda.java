/*
 * Captures a button's arguments so the button can be composed again later: invoke takes the
 * composer as its first argument and calls Buttons.button with the stored values.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ContentLambda implements Function2 {
    public final Function0 onClick;
    public final UiModifier modifier;
    public final boolean enabled;
    public final SurfaceShape shape;
    public final BorderSpec border;
    public final ButtonColorSet colors;
    public final PaddingSpec contentPadding;
    public final ComposableContent content;

    public ContentLambda(Function0 onClick, UiModifier modifier, boolean enabled, SurfaceShape shape, ButtonColorSet colors, BorderSpec border, PaddingSpec contentPadding, ComposableContent content, int flags) {
        this.onClick = onClick;
        this.modifier = modifier;
        this.enabled = enabled;
        this.shape = shape;
        this.colors = colors;
        this.border = border;
        this.contentPadding = contentPadding;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Listener listener = (Listener) obj;
        ((Integer) obj2).intValue();
        int changedFlags = ComposeFlags.updateChangedFlags(805306375);
        // Colors come before border here, matching the constructor's parameter order rather than
        // the order the fields are declared.
        Buttons.button(onClick, modifier, enabled, shape, colors, border, contentPadding, content, listener, changedFlags);
        return UnitValue.INSTANCE;
    }
}
