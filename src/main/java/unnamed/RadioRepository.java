/*
 * Opens the single app database lazily and exposes its session DAO, so every repository built
 * shares the same database object.
 */
package unnamed;

import android.content.Context;

import java.util.List;

import studio.brarera.senderocr.database.AppDatabase;
import studio.brarera.senderocr.database.AppDatabase_Impl;

/** Listening history: the app's one AppDatabase (file senderocr.db) and its DAO. */
public final class RadioRepository {
    public static final String DATABASE_NAME = "senderocr.db";

    public final UsageEventDao dao;

    public RadioRepository(Context context) {
        this.dao = database(context).usageDao();
    }

    /** The shared database, opened on first use and kept in AppDatabase.instance. */
    public static AppDatabase database(Context context) {
        // Double-checked locking: an unlocked read first, then a locked re-read, so two threads
        // never both create the database.
        AppDatabase db = AppDatabase.instance;
        if (db == null) {
            synchronized (AppDatabase.class) {
                db = AppDatabase.instance;
                if (db == null) {
                    db = new AppDatabase_Impl();
                    // The application context keeps the long-lived database from holding an
                    // activity.
                    db.init(context.getApplicationContext(), DATABASE_NAME);
                    AppDatabase.instance = db;
                }
            }
        }
        return db;
    }

    /** Stored sessions, newest first, for the history cards. */
    public List<SessionEntry> history() {
        return dao.sessions();
    }
}
