/*
 * Captures every argument of one ContentRenderer.render call so the same render can be run again
 * later with a new Listener. Invoking it as a two-argument function supplies that Listener,
 * ignores the int argument, and renders with the stored flags after passing them through
 * RecomposeScopes.updateChangedFlags.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class CombinedRenderContinuation extends Lambda implements Function2 {
    public final ContentRegistry registry;
    public final Function1 content;
    public final ModifierHolder modifier;
    public final SaveableHolder saveableHolder;
    public final ContentSource contentProvider;
    public final Function2 action;
    public final ComposableLambda slot;
    /**
     * Changed flags from the original call; bit 0 is forced on before each re-render.
     */
    public final int flags;

    public CombinedRenderContinuation(ContentRegistry registry, Function1 content, ModifierHolder modifier, SaveableHolder saveableHolder, ContentSource contentProvider, Function2 action, ComposableLambda slot, int flags) {
        super(2);
        this.registry = registry;
        this.content = content;
        this.modifier = modifier;
        this.saveableHolder = saveableHolder;
        this.contentProvider = contentProvider;
        this.action = action;
        this.slot = slot;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Listener listener = (Listener) obj;
        ((Number) obj2).intValue();
        // Sets the lowest bit of the stored flags before passing them to updateChangedFlags; for
        // example, stored flags of 6 are sent as 7.
        int changedFlags = RecomposeScopes.updateChangedFlags(this.flags | 1);
        ContentRenderer.render(this.registry, this.content, this.modifier, this.saveableHolder, this.contentProvider, this.action, this.slot, listener, changedFlags);
        return Unit.INSTANCE;
    }
}
