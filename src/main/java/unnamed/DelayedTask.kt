package unnamed

import kotlinx.coroutines.delay

/**
 * Waits for [delayMs], then runs [action].
 */
class DelayedTask(val delayMs: Long, val action: () -> Unit) {

    /**
     * delay suspends without blocking; cancellation during the wait means action never runs.
     */
    suspend operator fun invoke() {
        delay(delayMs)
        action()
    }
}
