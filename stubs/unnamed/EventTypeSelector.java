// Stand-in for the lazy-list content-type lambda { _ -> null }.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventTypeSelector implements Function1 {
    public EventTypeSelector(int kind) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
