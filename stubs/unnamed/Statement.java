// Stand-in for androidx.sqlite SQLiteConnection, over the platform's SQLiteDatabase.
package unnamed;

import android.database.sqlite.SQLiteDatabase;

public class Statement {
    public final SQLiteDatabase db;

    public Statement(SQLiteDatabase db) {
        this.db = db;
    }
}
