/*
 * invoke builds a new object on each call: id 6 gives the local verse list, and any other id gives
 * a session timer.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** Builds the app-wide objects that need no context: the local verses and the session timer. */
public final class DefaultFactory implements Function0<Object> {
    private final int id;

    public DefaultFactory(int id) {
        this.id = id;
    }

    @Override
    public Object invoke() {
        return id == 6 ? new ProverbsVerses() : new PlaybackTimer();
    }
}
