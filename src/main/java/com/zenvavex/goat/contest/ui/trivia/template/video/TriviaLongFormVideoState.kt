/*
 * Playback state for a long-form trivia video, plugged into the player's PlaybackState contract.
 */
package com.zenvavex.goat.contest.ui.trivia.template.video

import com.nortevan.videoplayer.PlaybackState

data class TriviaLongFormVideoState(
        val isSoundOn: Boolean = false,
        var seekPosition: Long = 0L,
        val playbackAllowedByContainer: Boolean = false,
        val aspectRatio: Float = 1f,
        val shouldControlsBeVisible: Boolean = false,
        val hasPlaybackBeenStarted: Boolean = false,
        val playbackAllowedByUser: Boolean = false
) : PlaybackState() {

    /**
     * The PlaybackState queries are answered from these fields: isPlaying returns
     * playbackAllowedByContainer, and isPlaybackAllowed returns isSoundOn.
     */
    override fun isPlaying(): Boolean = playbackAllowedByContainer

    override fun getPosition(): Long = seekPosition

    override fun isPlaybackAllowed(): Boolean = isSoundOn

    /**
     * This mutates the instance in place, unlike the other fields, which change only through copy;
     * the position therefore carries into later copies.
     */
    override fun setPosition(position: Long) {
        seekPosition = position
    }

    /**
     * This returns a new state and leaves the receiver unchanged; all other fields, including the
     * current seekPosition, are copied across.
     */
    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean) = copy(
            playbackAllowedByContainer = playbackAllowedByContainer
    )
}
