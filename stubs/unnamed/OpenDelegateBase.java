// Stand-in for androidx.room.RoomOpenDelegate (schema version, table creation and removal).
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public abstract class OpenDelegateBase {
    public final int version;

    public OpenDelegateBase(int version) {
        this.version = version;
    }

    public abstract void createAllTables(SQLiteDatabase db);

    public abstract void dropAllTables(SQLiteDatabase db);
}
