/*
 * Long-form video description; EMPTY uses id 0, no url, dark theme, aspect ratio 1.0, standard
 * mode and no poster.
 */
package com.nortevan.videomodels

data class LongFormVideoProps(
    val videoId: Int,
    val url: String?,
    val theme: VideoTheme = VideoTheme.DARK,
    val aspectRatio: Float = 1.0f,
    val displayMode: VideoDisplayMode = VideoDisplayMode.STANDARD,
    val poster: VideoPoster? = null,
) {
    companion object {
        val EMPTY = LongFormVideoProps(
            videoId = 0,
            url = null,
        )
    }
}
