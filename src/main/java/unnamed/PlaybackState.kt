/*
 * A closed set of states in which only Error carries data, so a when over it can be exhaustive.
 */
package unnamed

/** What the radio service is doing, for the screens and the notification. */
sealed class PlaybackState {
    object Idle : PlaybackState()
    object Loading : PlaybackState()
    object Playing : PlaybackState()
    object Buffering : PlaybackState()
    data class Error(val message: String) : PlaybackState()
}
