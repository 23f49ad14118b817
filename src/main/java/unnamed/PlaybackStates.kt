/*
 * Aliases add no types, so checks against either name match the same objects.
 */
package unnamed

/** The active states autoPlay checks, under the names it uses. */
typealias PlayingState = PlaybackState.Playing
typealias BufferingState = PlaybackState.Buffering
typealias ConnectingState = PlaybackState.Loading
