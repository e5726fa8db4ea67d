/*
 * Holds a video URL and an optional aspect ratio, defaulting to null.
 */
package com.nortevan.videoplayer.playback

data class BasicVideoData(
  val url: String,
  val aspectRatio: Float? = null,
)
