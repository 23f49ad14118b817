// Stand-in for androidx.room.RoomDatabase, over the platform's SQLiteOpenHelper.
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Set;

public abstract class DatabaseBase {
    private SQLiteOpenHelper openHelper;
    public TableInvalidationTracker invalidationTracker;

    public abstract OpenDelegateBase createOpenDelegate();

    public abstract TableInvalidationTracker createInvalidationTracker();

    public abstract Set getRequiredAutoMigrationSpecClasses();

    public abstract List createAutoMigrations(LinkedHashMap autoMigrationSpecs);

    public abstract LinkedHashMap getRequiredTypeConverters();

    /** Opens the database file `name` (null: in memory), as Room.databaseBuilder(context, ..., name).build() does. */
    public void init(Context context, String name) {
        // Auto-migrations and type converters are never requested here, unlike Room, which applies
        // them while building the database.
        final OpenDelegateBase delegate = createOpenDelegate();
        invalidationTracker = createInvalidationTracker();
        openHelper = new SQLiteOpenHelper(context, name, null, delegate.version) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                delegate.createAllTables(db);
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                // No migrations are declared: rebuild, like fallbackToDestructiveMigration.
                delegate.dropAllTables(db);
                delegate.createAllTables(db);
            }

            @Override
            public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                onUpgrade(db, oldVersion, newVersion);
            }
        };
    }

    public SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }
}
