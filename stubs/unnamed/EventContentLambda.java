// Stand-in for the single-item content { scope, _ -> content(scope) } of LazyListScope.item.
package unnamed;

public final class EventContentLambda implements kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
    public final ComposableLambda content;

    public EventContentLambda(int kind, ComposableLambda content) {
        this.content = content;
    }

    @Override
    public Object invoke(Object scope, Object index, Object listener, Object changed) {
        content.invoke(scope, listener, changed);
        return UnitValue.INSTANCE;
    }
}
