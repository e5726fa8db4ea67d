/*
 * Pairs a video URI with an aspect ratio that may be null.
 */
package com.nortevan.interactivevideo

data class VideoData(val uri: String, val aspectRatio: Float?)
