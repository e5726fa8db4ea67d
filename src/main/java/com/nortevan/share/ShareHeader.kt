/*
 * Nullable image, video and text shown at the top of the share view.
 */
package com.nortevan.share

data class ShareHeader(
    val shareImageUrl: String?,
    val shareVideoUrl: String?,
    val shareText: String?,
)
