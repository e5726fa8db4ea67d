/*
 * Adapts pre-boarding video state to PlaybackState: the container flag drives isPlaying, while the
 * sound flag is reported as playback allowed.
 */
package com.nortevan.preboarding

import com.nortevan.videoplayer.PlaybackState

data class PreBoardingVideoState(
    val isSoundOn: Boolean = true,
    var seekPosition: Long = 0,
    private val playbackAllowedByContainer: Boolean = false,
    val aspectRatio: Float = 1.0f
) : PlaybackState() {

    override fun isPlaying(): Boolean =
        playbackAllowedByContainer

    override fun getPosition(): Long =
        seekPosition

    override fun isPlaybackAllowed(): Boolean = isSoundOn

    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean): PreBoardingVideoState =
        copy(
            playbackAllowedByContainer = playbackAllowedByContainer
        )

    /**
     * Mutates this instance in place, unlike withPlaybackAllowed, which returns a copy; since
     * seekPosition is a constructor property, this also changes equals and hashCode.
     */
    override fun setPosition(position: Long) {
        seekPosition = position
    }
}
