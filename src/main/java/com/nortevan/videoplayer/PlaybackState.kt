package com.nortevan.videoplayer

/**
 * BaseVideoView writes position on the main thread every 100 ms while playing.
 */
public abstract class PlaybackState {

    /** Cached playback position. */
    public abstract fun getPosition(): Long

    public abstract fun setPosition(position: Long)

    /** Determines if playback should be audible (mute/unmute). */
    public abstract fun isPlaybackAllowed(): Boolean

    public abstract fun isPlaying(): Boolean

    /** Returns a state with the [playbackAllowedByContainer] flag applied. */
    public abstract fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): PlaybackState
}
