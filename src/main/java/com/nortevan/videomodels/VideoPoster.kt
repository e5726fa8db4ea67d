/*
 * Poster URLs for a video, one per display mode.
 */
package com.nortevan.videomodels

data class VideoPoster(
    val standardUrl: String,
    val fullscreenUrl: String,
)
