/*
 * Builds an EventBus whose queue is an ObjectPool with room for sixteen EventSlots, then hands the
 * new subscriber to a setup function. The static subscribe helper wraps content in a
 * ComposableLambda and registers it on that bus.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventSubscriber {
    public final EventBus bus;

    public EventSubscriber(Function1 action) {
        EventBus eventBus = new EventBus();
        eventBus.queue = new ObjectPool(new EventSlot[16]);
        this.bus = eventBus;
        // The action runs inside the constructor after bus is assigned, so it can already call
        // subscribe on this instance.
        action.invoke(this);
    }

    public static void subscribe(EventSubscriber eventSubscriber, ComposableLambda content) {
        EventBus eventBus = eventSubscriber.bus;
        EventTypeSelector typeSelector = new EventTypeSelector(13);
        EventContentLambda contentLambda = new EventContentLambda(2, content);
        ComposableLambda wrappedContent = new ComposableLambda(contentLambda, true, -857469575);
        // The entry goes in under slot 1 with a null first argument; the ComposableLambda is
        // restartable and carries the fixed key shown above.
        eventBus.register(1, new EventEntry(null, typeSelector, wrappedContent, 19));
    }
}
