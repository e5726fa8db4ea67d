/*
 * Describes a video to play; when no key is given, the key is the uri.
 */
package com.nortevan.videoplayer

data class VideoData(
        val uri: String,
        val aspectRatio: Float? = null,
        val key: String = uri)
