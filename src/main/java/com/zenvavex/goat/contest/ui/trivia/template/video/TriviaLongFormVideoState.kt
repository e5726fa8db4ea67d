package com.zenvavex.goat.contest.ui.trivia.template.video

import com.nortevan.videoplayer.PlaybackState

data class TriviaLongFormVideoState(
        override val isSoundOn: Boolean = false,
        override var seekPosition: Long = 0L,
        override val playbackAllowedByContainer: Boolean = false,
        val aspectRatio: Float = 1f,
        val shouldControlsBeVisible: Boolean = false,
        val hasPlaybackBeenStarted: Boolean = false,
        val playbackAllowedByUser: Boolean = false
) : PlaybackState() {

    /**
     * Only the container flag changes. Seek position, sound and the user's permission carry over
     * unchanged.
     */
    override fun withPlaybackAllowed(playbackAllowedByContainer: Boolean) = copy(
            playbackAllowedByContainer = playbackAllowedByContainer
    )
}
