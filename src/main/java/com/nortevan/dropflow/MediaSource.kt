/*
 * Models a media URL as either an image or a video.
 */
package com.nortevan.dropflow

sealed class MediaSource {
    abstract val url: String
    data class Image(override val url: String) : MediaSource()
    data class Video(override val url: String) : MediaSource()
}
