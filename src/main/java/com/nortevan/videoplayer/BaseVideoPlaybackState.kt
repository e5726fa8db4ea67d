/*
 * Playback state with sound, position and container flags. withPlaybackAllowed returns a copy with
 * only the container flag changed. setPosition instead changes this instance in place, so copies
 * made earlier keep their own seekPosition.
 */
package com.nortevan.videoplayer

data class BaseVideoPlaybackState(
    val isSoundOn: Boolean = false,
    var seekPosition: Long = 0,
    private val playbackAllowedByContainer: Boolean = false,
) : PlaybackState(){

    override fun isPlaying(): Boolean {
        return playbackAllowedByContainer
    }

    override fun getPosition(): Long {
        return seekPosition
    }

    override fun isPlaybackAllowed(): Boolean {
        return isSoundOn
    }

    override fun withPlaybackAllowed(playbackAllowed: Boolean): PlaybackState {
        return copy(playbackAllowedByContainer = playbackAllowed)
    }

    override fun setPosition(position: Long) {
        seekPosition = position
    }
}
