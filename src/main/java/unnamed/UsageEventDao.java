/*
 * Writes and reads listening sessions in usage_events through the AppDatabase. insert stores one
 * row. sessions reads the rows newest first as SessionEntry values. records and readRecords read
 * them oldest first as formatted ActivityRecord rows.
 */
package unnamed;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import studio.brarera.senderocr.database.AppDatabase;

/** Listening sessions in table usage_events (id, title, start_time, duration_ms). */
public final class UsageEventDao {
    public final AppDatabase database;

    public UsageEventDao(AppDatabase database) {
        this.database = database;
    }

    /** Stores one session; returns its row id. */
    public long insert(String title, long startTime, long durationMs) {
        ContentValues values = new ContentValues();
        values.put("title", title);
        values.put("start_time", startTime);
        values.put("duration_ms", durationMs);
        // insertOrThrow throws an SQLException on failure instead of returning -1.
        return database.getDatabase().insertOrThrow("usage_events", null, values);
    }

    /** All sessions, newest first, for the history cards. */
    public List<SessionEntry> sessions() {
        List<SessionEntry> list = new ArrayList<>();
        try (Cursor c = database.getDatabase().rawQuery(
                "SELECT title, start_time, duration_ms FROM usage_events ORDER BY start_time DESC, id DESC", null)) {
            while (c.moveToNext()) {
                long start = c.getLong(1);
                long duration = c.getLong(2);
                // For example, a start S with 90,500 ms gives an end of S + 90,500 and 90 seconds.
                list.add(new SessionEntry(c.getString(0), start, start + duration, duration / 1000));
            }
        }
        return list;
    }

    public List<ActivityRecord> records() {
        return readRecords(database.getDatabase());
    }

    /** All sessions, oldest first, as rows of the activity report (the query run on a connection). */
    public static List<ActivityRecord> readRecords(SQLiteDatabase db) {
        List<ActivityRecord> list = new ArrayList<>();
        // The formatters are created per call, so no SimpleDateFormat is shared between calls.
        // They use the default time zone, and Locale.US keeps the digits ASCII.
        SimpleDateFormat date = new SimpleDateFormat("yyyy-MM-dd", Locale.US);
        SimpleDateFormat time = new SimpleDateFormat("HH:mm", Locale.US);
        try (Cursor c = db.rawQuery("SELECT start_time, duration_ms FROM usage_events ORDER BY start_time, id", null)) {
            while (c.moveToNext()) {
                Date start = new Date(c.getLong(0));
                long s = c.getLong(1) / 1000;
                list.add(new ActivityRecord(date.format(start), time.format(start),
                        String.format(Locale.US, "%d:%02d:%02d", s / 3600, s % 3600 / 60, s % 60)));
            }
        }
        return list;
    }
}
