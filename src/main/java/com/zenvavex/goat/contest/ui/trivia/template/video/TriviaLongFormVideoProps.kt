/*
 * Immutable settings for one long-form trivia video: its id, source url, theme, aspect ratio,
 * display mode, poster and a stop-and-disable flag.
 */
package com.zenvavex.goat.contest.ui.trivia.template.video

import com.nortevan.videomodels.VideoDisplayMode
import com.nortevan.videomodels.VideoPoster
import com.nortevan.videomodels.VideoTheme

data class TriviaLongFormVideoProps(
        val videoId: Int,
        val url: String?,
        val theme: VideoTheme = VideoTheme.DARK,
        val aspectRatio: Float = 1f,
        val displayMode: VideoDisplayMode = VideoDisplayMode.STANDARD,
        val poster: VideoPoster? = null,
        val shouldStopAndDisable: Boolean = false
) {

    companion object {
        /**
         * One shared default instance with id 0 and no url, which getDefault returns each time.
         */
        private val DEFAULT = TriviaLongFormVideoProps(
                videoId = 0,
                url = null
        )

        fun getDefault() = DEFAULT
    }
}
