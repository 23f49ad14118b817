// Stand-in for androidx.room.InvalidationTracker (keeps nothing, observes nothing).
package unnamed;

import java.util.Map;

public final class TableInvalidationTracker {
    public TableInvalidationTracker(DatabaseBase database, Map shadowTables, Map viewTables, String... tableNames) {
    }
}
