// Stand-in for Compose layout helpers (padding) and kotlinx coroutineScope, gathered under one name.
package unnamed;

import kotlin.jvm.functions.Function2;

public final class Helpers {
    public static UiModifier padding(UiModifier modifier, float horizontal, float vertical) {
        return new LayoutModifier(modifier, LayoutModifier.PADDING, horizontal, vertical, null);
    }

    /** kotlinx coroutineScope(block) in its compiled form (value or COROUTINE_SUSPENDED). */
    @SuppressWarnings("unchecked")
    public static Object coroutineScope(Function2 block, SuspendContinuation continuation) {
        return kotlinx.coroutines.CoroutineScopeKt.coroutineScope(block, continuation);
    }
}
