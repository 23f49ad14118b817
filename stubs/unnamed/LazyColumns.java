// Stand-in for foundation LazyColumn: runs the builder on an EventSubscriber and composes every item in a LinearLayout.
package unnamed;

import android.view.ViewGroup;
import android.widget.LinearLayout;

import kotlin.jvm.functions.Function1;

/**
 * Unlike LazyColumn, which composes only the items in view, items off screen are composed too.
 */
public final class LazyColumns {
    static final Object ITEM_SCOPE = new Object();

    public static void column(UiModifier modifier, Function1 content, Listener listener) {
        EventSubscriber scope = new EventSubscriber(content);
        LinearLayout list = new LinearLayout(listener.context);
        list.setOrientation(LinearLayout.VERTICAL);
        listener.startNode(list);
        list.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
        if (modifier != null) {
            modifier.applyTo(list);
        }
        ObjectPool intervals = scope.bus.queue;
        for (int s = 0; s < intervals.size; s++) {
            EventSlot slot = intervals.content[s];
            for (int i = 0; i < slot.size; i++) {
                listener.startGroup(slot.start + i);
                slot.value.content.invoke(ITEM_SCOPE, i, listener, 0);
                listener.end(false);
            }
        }
        listener.end(true);
    }
}
