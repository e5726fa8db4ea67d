package com.nortevan.videoplayer

/**
 * BaseVideoView writes position on the main thread every 100 ms while playing.
 */
public abstract class PlaybackState {

    /** Cached playback position. */
    public abstract var position: Long

    /** Determines if playback should be audible (mute/unmute). */
    public abstract val isPlaybackAllowed: Boolean

    public abstract val isPlaying: Boolean

    /** Returns a state with the [playbackAllowedByContainer] flag applied. */
    public abstract fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): PlaybackState
}
