package com.nortevan.spaces

/**
 * Where a shared space's media live: the local path of its share image and the URL of its
 * generated share video.
 */
data class ShareVideoLinks(
    val shareImageUrl: String,
    val shareVideoUrl: String,
)
