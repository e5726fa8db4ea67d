/*
 * Holds a long-form video's playback state the same way the feed state does: the container's
 * permission drives isPlaying, the sound flag drives isPlaybackAllowed, and the position changes
 * in place while withPlaybackAllowed copies.
 */
package com.nortevan.videoplayer.view.longform

import com.nortevan.videoplayer.PlaybackState

data class LongFormVideoState(
    val isSoundOn: Boolean =  false,
    var seekPosition: Long = 0L,
    val playbackAllowedByContainer: Boolean = false,
    val aspectRatio: Float = 1f,
    val shouldControlsBeVisible: Boolean = false,
    val hasPlaybackBeenStarted: Boolean = false,
    val playbackAllowedByUser: Boolean = false,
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

    override fun setPosition(position: Long) {
        seekPosition = position
    }

    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): LongFormVideoState {
        return copy(playbackAllowedByContainer = playbackAllowedByContainer)
    }
}
