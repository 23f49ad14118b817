/*
 * Abstract contract for a session-based handler. Subclasses must supply the session callbacks and
 * state queries. Listener registration, start and stop have empty default bodies, and getProvider
 * defaults to one shared DefaultProvider instance.
 */
package unnamed;

import java.util.Set;

public abstract class ConnectionHandler {
    public abstract TaskQueue getTaskQueue();
    public abstract void onRelease(Session session);
    public abstract long getTimeoutMillis();
    public abstract boolean isActive();
    public abstract Dispatcher getDispatcher();
    public abstract boolean isClosed();
    public abstract void setKeys(Set keys);
    public abstract Result createResult(Input2 data);
    public abstract void onDestroy(Session session);
    public abstract boolean isReady();
    public abstract Handle getHandle(Key key);
    public abstract void onEvent(Event event);
    public abstract void onConnect(Session session, BiCallback callback);
    public abstract Response onRequest(Session session, Request request, BiCallback callback);
    public abstract Response onResponse(Session session, Request request, Response response);
    public abstract void onDisconnect(Session session);
    public abstract boolean isConnected();

    /**
     * Every handler that does not override this returns the same DefaultProvider instance.
     */
    public Settings getProvider() {
        return DefaultProvider.INSTANCE;
    }

    /**
     * This and the following hooks do nothing by default, so subclasses override only the ones
     * they need.
     */
    public void onListen(Listener listener) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onUnlisten(Listener listener) {
    }
}
