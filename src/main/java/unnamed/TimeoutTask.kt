package unnamed

import kotlinx.coroutines.delay

/**
 * Waits [timeMillis] in two steps (all but the last 8 ms, then 8 ms),
 * then passes ae2 for [timeMillis] through Results.createFailure to [handler]'s j, if it is set.
 */
class TimeoutTask(private val timeMillis: Long, private val handler: w63) {

    suspend operator fun invoke() {
        // A timeMillis under 8 makes this delay non-positive, so it returns at once.
        delay(timeMillis - 8L)
        delay(8L)
        handler.j?.h(Results.createFailure(ae2(timeMillis)))
    }
}
