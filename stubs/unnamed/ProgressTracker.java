// Stand-in for a library tracker that records each entry id once per key.
package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

public class ProgressTracker {
    public Object current;
    public final Set<Long> recorded = new LinkedHashSet<>();

    public void record(Object key, long entryId, int count) {
        recorded.add(entryId);
    }
}
