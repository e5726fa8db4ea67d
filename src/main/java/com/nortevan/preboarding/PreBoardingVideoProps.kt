/*
 * Holds settings for the pre-boarding video.
 */
package com.nortevan.preboarding

import com.nortevan.videomodels.VideoTheme

data class PreBoardingVideoProps(
    val videoId: Int,
    val url: String?,
    val theme: VideoTheme = VideoTheme.DARK,
    val aspectRatio: Float? = null,
    val fillAndCrop: Boolean = false
) {
    companion object {
        /**
         * This one instance is built once and shared: id 0, no URL, dark theme, no aspect ratio
         * and no cropping; callers can copy it to change fields.
         */
        private val DEFAULT = PreBoardingVideoProps(
            videoId = 0, // Default video ID
            url = null,  // No default URL
            theme = VideoTheme.DARK,
            aspectRatio = null,
            fillAndCrop = false
        )

        fun getDefault(): PreBoardingVideoProps {
            return DEFAULT
        }
    }
}
