package com.nortevan.interactivevideo.ui

import com.nortevan.videoplayer.PlaybackState

data class InteractiveVideoPlaybackState(
    val isSoundOn: Boolean = true,
    override var seekPosition: Long = 0,
    override val playbackAllowedByContainer: Boolean = false,
    val shouldControlsBeVisible: Boolean = false,
    val shouldButtonsBeVisible: Boolean = false,
    val isSoundToggleEnabled: Boolean = false,
) : PlaybackState() {
    /**
     * Depends only on isSoundOn; playbackAllowedByContainer does not affect it.
     */
    override val isPlaybackAllowed: Boolean
        get() = isSoundOn

    /**
     * Returns a copy with every other field unchanged.
     */
    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): PlaybackState {
        return copy(playbackAllowedByContainer = playbackAllowedByContainer)
    }
}
