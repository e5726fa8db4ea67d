/*
 * Video source by uri; key defaults to the uri when omitted.
 */
package com.nortevan.videomodels

data class VideoData(
    val uri: String,
    val aspectRatio: Float? = null,
    val key: String = uri,
)
