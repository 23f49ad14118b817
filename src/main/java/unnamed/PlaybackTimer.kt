/*
 * A positive startTime marks a running session. saveSession turns it into one history row, titled
 * with the selected station and storing the elapsed time, and resets it.
 */
package unnamed

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import studio.brarera.senderocr.RadioApplication

/** Times one listening session, from play to stop, and stores it in the history (usage_events). */
class PlaybackTimer {
    /**
     * Volatile because it is written and read on different threads.
     */
    @Volatile
    var startTime: Long = 0L

    /** Stores the running session (if any) and clears it; a stop without a play stores nothing. */
    suspend fun saveSession() {
        val start = startTime
        val app = RadioApplication.instance
        if (start <= 0L || app == null) return
        // Cleared before the write, so a second call returns early instead of storing the session
        // twice.
        startTime = 0L
        // For example, a start of 1_000 and a current time of 61_000 store 60_000 ms.
        val duration = System.currentTimeMillis() - start
        try {
            withContext(Dispatchers.IO) {
                val title = app.getPlaybackController().getSelectedStation().name
                app.getRadioRepository().dao.insert(title, start, duration)
            }
        } catch (t: Throwable) {
            CrashLogger.log("saveSession", t)
        }
    }
}
