/*
 * Writes each error to Logcat under one tag and appends a timestamped line for it to a file in the
 * app's files directory.
 */
package unnamed;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import studio.brarera.senderocr.RadioApplication;

/** Non-fatal and fatal error log: Logcat plus one line per error in filesDir/errors.log. */
public final class CrashLogger {
    public static final String FILE = "errors.log";

    private CrashLogger() {
    }

    public static void log(String tag, Throwable t) {
        Log.e("SenderoCR", tag, t);
        append(tag, t);
    }

    /**
     * Synchronized so that concurrent writers, the crash handler included, do not interleave their
     * lines.
     */
    public static synchronized void append(String tag, Throwable t) {
        RadioApplication app = RadioApplication.instance;
        // Before the application exists there is no files directory, so the line is dropped
        // silently.
        if (app == null) return;
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        try (FileWriter out = new FileWriter(new File(app.getFilesDir(), FILE), true)) {
            // Only t.toString() is written; the stack trace goes only to Logcat.
            out.write(time + " [" + tag + "] " + t + "\n");
        } catch (Exception ignored) {
        }
    }
}
