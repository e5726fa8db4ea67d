package com.nortevan.preboarding

import com.nortevan.videoplayer.PlaybackState

data class PreBoardingVideoState(
    val isSoundOn: Boolean = true,
    var seekPosition: Long = 0,
    private val playbackAllowedByContainer: Boolean = false,
    val aspectRatio: Float = 1.0f
) : PlaybackState() {

    override val isPlaying: Boolean
        get() = playbackAllowedByContainer

    override val position: Long
        get() = seekPosition

    /**
     * Allowed playback follows the sound setting, while isPlaying follows only the container flag.
     */
    override fun isPlaybackAllowed(): Boolean = isSoundOn

    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): PreBoardingVideoState =
        copy(
            playbackAllowedByContainer = playbackAllowedByContainer
        )

    /**
     * Mutates this instance in place instead of returning a copy.
     */
    override fun setPosition(position: Long) {
        seekPosition = position
    }
}
