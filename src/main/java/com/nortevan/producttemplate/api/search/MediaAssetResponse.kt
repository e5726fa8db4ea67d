/*
 * Describes one search media asset: id, type, url and aspect are required, the sized URLs default
 * to null, and poster nests another asset.
 */
package com.nortevan.producttemplate.api.search

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MediaAssetResponse(
    val id: Int,
    val type: String,
    val url: String,
    val thumb_url: String? = null,
    val small_url: String? = null,
    val medium_url: String? = null,
    val large_url: String? = null,
    val aspect: Double,
    val poster: MediaAssetResponse?,
    val is_autoplay_header_video: Boolean = false,
)
