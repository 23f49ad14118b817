// Stand-in for androidx.room.InvalidationTracker: keeps the tracked table names, observes nothing.
package unnamed;

import java.util.Map;

public final class TableInvalidationTracker {
    public final DatabaseBase database;
    public final String[] tableNames;

    public TableInvalidationTracker(DatabaseBase database, Map shadowTables, Map viewTables, String... tableNames) {
        this.database = database;
        this.tableNames = tableNames;
    }
}
