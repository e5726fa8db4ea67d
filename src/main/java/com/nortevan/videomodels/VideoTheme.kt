/*
 * Light or dark theme; both video props default to DARK.
 */
package com.nortevan.videomodels

enum class VideoTheme {
    LIGHT,
    DARK
}
