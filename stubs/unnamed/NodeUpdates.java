// Stand-in for Compose's Updater.set / reconcile: applies an op to the current node at once.
package unnamed;

public final class NodeUpdates {
    public static void set(Object op, Listener listener, Object value) {
        ((NodeOp) op).apply(listener.currentNode(), value);
    }

    public static void apply(Listener listener, Object op) {
        ((NodeOp) op).apply(listener.currentNode(), null);
    }
}
