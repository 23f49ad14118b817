/*
 * Runs a sleep-timer countdown that broadcasts the remaining time before each one-second wait,
 * then writes it into the service's sleepRemainingMs. Broadcast and stop failures are logged
 * rather than thrown.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.delay
import studio.brarera.senderocr.service.RadioService

/** Counts the sleep timer down in one-second steps, broadcasting each tick, then stops playback. */
class SleepTimerTask(
    private val durationMs: Long,
    private val service: RadioService
) {
    suspend operator fun invoke() {
        var remaining = durationMs
        // For example, 2500 ms broadcasts 2500, 1500 and 500, then remaining reaches -500 and the
        // loop ends.
        while (remaining > 0) {
            try {
                service.sendBroadcast(Intent("studio.brarera.senderocr.SLEEP_TICK").apply {
                    putExtra("remaining_ms", remaining)
                })
            } catch (t: Throwable) {
                CrashLogger.log("setSleepTimer broadcast tick", t)
            }
            delay(1000L)
            remaining -= 1000
            // Durations that are not whole seconds overshoot below zero, so the stored value is
            // clamped.
            service.sleepRemainingMs.value = remaining.coerceAtLeast(0)
        }
        // Timer expired — stop playback via service
        try {
            service.stopPlayback()
        } catch (t: Throwable) {
            CrashLogger.log("setSleepTimer stopPlayback", t)
        }
        try {
            service.sendBroadcast(Intent("studio.brarera.senderocr.SLEEP_TICK").apply {
                putExtra("remaining_ms", 0L)
            })
        } catch (t: Throwable) {
            CrashLogger.log("setSleepTimer broadcast final", t)
        }
        // Also covers a zero or negative duration, where the loop never ran.
        service.sleepRemainingMs.value = 0L
    }
}
