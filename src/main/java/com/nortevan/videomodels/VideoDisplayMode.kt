/*
 * Display mode of a LongFormVideoProps: standard or fullscreen.
 */
package com.nortevan.videomodels

enum class VideoDisplayMode { STANDARD, FULLSCREEN }
