// Stand-in for an unknown 7-parameter library composable; installs its restart lambda.
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ContentRenderer {
    public static void render(ContentRegistry registry, Function1 content, ModifierHolder modifier, SaveableHolder saveableHolder, ContentSource contentProvider, Function2 action, ComposableLambda slot, Listener listener, int changed) {
        listener.restartScope = new CombinedRenderContinuation(registry, content, modifier, saveableHolder, contentProvider, action, slot, changed);
    }
}
