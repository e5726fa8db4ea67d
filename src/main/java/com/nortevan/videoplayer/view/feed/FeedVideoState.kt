/*
 * Holds a feed video's playback state: the container's permission answers isPlaying, the sound
 * flag answers isPlaybackAllowed, and withPlaybackAllowed returns a changed copy.
 */
package com.nortevan.videoplayer.view.feed

import com.nortevan.videoplayer.PlaybackState

data class FeedVideoState(
    val isSoundOn: Boolean = false,
    var seekPosition: Long = 0L,
    private val playbackAllowedByContainer: Boolean = false,
    val aspectRatio: Float = 1f,
): PlaybackState() {

    override fun isPlaying(): Boolean {
        return playbackAllowedByContainer
    }

    override fun getPosition(): Long {
        return seekPosition
    }

    override fun isPlaybackAllowed(): Boolean {
        return isSoundOn
    }

    /**
     * Changes this instance instead of copying it, so every holder of this object sees the new
     * position.
     */
    override fun setPosition(position: Long) {
        seekPosition = position
    }

    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): FeedVideoState {
        return copy(playbackAllowedByContainer = playbackAllowedByContainer)
    }
}
