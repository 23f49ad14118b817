// Stand-in for the lazy-list content-type lambda { _ -> null }.
package unnamed;

public final class EventTypeSelector implements Action {
    public EventTypeSelector(int kind) {
    }

    @Override
    public Object invoke(Object index) {
        return null;
    }
}
