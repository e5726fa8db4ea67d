/*
 * Loaded interactive-video state, with a flag for a share asset still loading.
 */
package com.nortevan.interactivevideo

import com.nortevan.picture.Video

data class Content(
    val video: Video,
    val isLoadingShareAsset: Boolean = false,
) : InteractiveVideoState()
