/*
 * Feed video description; EMPTY uses id 0, no url, dark theme, no aspect ratio, no cropping.
 */
package com.nortevan.videomodels

data class FeedVideoProps(
    val videoId: Int,
    val url: String?,
    val theme: VideoTheme = VideoTheme.DARK,
    val aspectRatio: Float? = null,
    val fillAndCrop: Boolean = false,
) {
    companion object {
        val EMPTY = FeedVideoProps(
            videoId = 0,
            url = null,
        )
    }
}
