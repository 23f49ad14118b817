/*
 * Gives the database open helper schema version 1 and the SQL to create and drop its single table.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import studio.brarera.senderocr.database.AppDatabase_Impl;

/** Schema of AppDatabase, version 1: one row per listening session in usage_events. */
public final class DatabaseOpenDelegate extends OpenDelegateBase {

    public DatabaseOpenDelegate(AppDatabase_Impl database) {
        super(1);
    }

    @Override
    public void createAllTables(SQLiteDatabase db) {
        // IF NOT EXISTS lets creation run again over an existing table without error.
        // AUTOINCREMENT keeps row ids from being reused after deletes.
        db.execSQL("CREATE TABLE IF NOT EXISTS usage_events (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, "
                + "title TEXT NOT NULL, start_time INTEGER NOT NULL, duration_ms INTEGER NOT NULL)");
    }

    @Override
    public void dropAllTables(SQLiteDatabase db) {
        db.execSQL("DROP TABLE IF EXISTS usage_events");
    }
}
