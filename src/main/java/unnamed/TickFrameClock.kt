/*
 * Paces frames by waiting 16 ms, then passing System.nanoTime, read after the wait, to onFrame.
 */
package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import kotlinx.coroutines.delay

/**
 * Frame clock of the visualizer loop: a frame every 16 ms on the coroutine's dispatcher. Being
 * timer-based rather than vsync-based, it only advances as the looper's clock does.
 */
class TickFrameClock : MonotonicFrameClock {
    override suspend fun <R> withFrameNanos(onFrame: (frameTimeNanos: Long) -> R): R {
        delay(16)
        return onFrame(System.nanoTime())
    }
}
