/*
 * Holds the interactive video's playback state on top of PlaybackState, with visibility and sound
 * flags changed through copies. seekPosition is the one mutable field, written in place by
 * setPosition.
 */
package com.nortevan.interactivevideo.ui

import com.nortevan.videoplayer.PlaybackState

data class InteractiveVideoPlaybackState(
    val isSoundOn: Boolean = true,
    var seekPosition: Long = 0,
    val playbackAllowedByContainer: Boolean = false,
    val shouldControlsBeVisible: Boolean = false,
    val shouldButtonsBeVisible: Boolean = false,
    val isSoundToggleEnabled: Boolean = false,
) : PlaybackState() {
    /**
     * Playback-allowed reports the sound flag, while playing reports the container flag.
     */
    override fun isPlaybackAllowed(): Boolean = isSoundOn

    override fun isPlaying(): Boolean = playbackAllowedByContainer

    override fun getPosition(): Long = seekPosition

    override fun setPosition(position: Long) {
        seekPosition = position
    }

    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): PlaybackState {
        return copy(playbackAllowedByContainer = playbackAllowedByContainer)
    }
}
