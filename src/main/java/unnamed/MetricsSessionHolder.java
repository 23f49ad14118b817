/*
 * Pairs a text tag with a holder for a media metrics LogSessionId. The holder is created only on
 * API 31 and higher, starting at LOG_SESSION_ID_NONE. A shared instance tagged "preload" is built
 * when the class loads.
 */
package unnamed;

import android.media.metrics.LogSessionId;
import android.os.Build;

public final class MetricsSessionHolder {
    public static final MetricsSessionHolder preloadInstance;
    public final String sessionTag;
    public final SessionIdHolder sessionIdHolder;

    static {
        new MetricsSessionHolder("");
        preloadInstance = new MetricsSessionHolder("preload");
    }

    public MetricsSessionHolder(String str) {
        this.sessionTag = str;
        SessionIdHolder holder;
        // LogSessionId exists only from API 31, so older devices get a null holder.
        if (Build.VERSION.SDK_INT >= 31) {
            holder = new SessionIdHolder();
            holder.value = LogSessionId.LOG_SESSION_ID_NONE;
        } else {
            holder = null;
        }
        this.sessionIdHolder = holder;
    }

    /**
     * Synchronized on the instance, so readers see a value written under the same lock.
     */
    public final synchronized LogSessionId getSessionId() {
        return (LogSessionId) this.sessionIdHolder.value;
    }
}
