/*
 * Sits in front of a previous handler: it appends the crash to the local log, then tries a
 * time-bounded POST of a CrashReport built from the throwable and the settings-backed API client.
 * It always passes the exception on afterwards, even when reporting fails.
 */
package unnamed

import android.os.Build
import android.util.Log
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeoutOrNull
import studio.brarera.senderocr.RadioApplication

/**
 * Uncaught exceptions: written to errors.log and posted to the backend's /crash (a few seconds at
 * most), then handed on to the previous handler, which ends the process.
 */
class CrashHandler(
    private val app: RadioApplication,
    private val previous: Thread.UncaughtExceptionHandler?,
) : Thread.UncaughtExceptionHandler {
    /**
     * Captured when the handler is built, so the report's session start is the handler's creation
     * time.
     */
    private val startedAt = System.currentTimeMillis()

    override fun uncaughtException(thread: Thread, throwable: Throwable) {
        try {
            CrashLogger.append("FATAL ${thread.name}", throwable)
            val report = CrashReport(Build.VERSION.SDK_INT, throwable.toString(), Log.getStackTraceString(throwable), startedAt)
            val client = SenderocrApiClient(app.getSettings().sharedPreferences)
            // runBlocking holds the crashing thread until the post finishes or 5 s pass, so the
            // process is not ended mid-request.
            runBlocking(Dispatchers.IO) { withTimeoutOrNull(5_000L) { postCrashReport(client, report) } }
        } catch (t: Throwable) {
            // Any reporting failure is only logged, so the previous handler still runs.
            Log.e("CrashHandler", "crash report failed", t)
        }
        previous?.uncaughtException(thread, throwable)
    }
}
