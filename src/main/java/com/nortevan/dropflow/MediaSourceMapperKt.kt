/*
 * Turns a nullable media asset into an image or video source.
 */
package com.nortevan.dropflow

fun MediaAsset?.toMediaSource(): MediaSource {
    if (this == null) return MediaSource.Image("")

    return when {
        // Video wins, so an asset with both URLs maps to Video.
        videoUrl != null -> MediaSource.Video(videoUrl)
        else -> MediaSource.Image(imageUrl ?: "")
    }
}
