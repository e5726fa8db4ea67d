/*
 * The two ways to show a video: the standard layout or fullscreen.
 */
package com.nortevan.videomodels

enum class DisplayMode {
    STANDARD,
    FULLSCREEN,
}
