/*
 * Describes one media item with its type, main URL, optional sized URLs that default to null,
 * aspect, and an optional poster that is itself a MediaAsset.
 */
package com.nortevan.producttemplate.search

data class MediaAsset(
    val id: Int,
    val type: MediaAssetType,
    val url: String,
    val thumbUrl: String? = null,
    val smallUrl: String? = null,
    val mediumUrl: String? = null,
    val largeUrl: String? = null,
    val aspect: Double,
    val poster: MediaAsset?,
    val isAutoplayHeaderVideo: Boolean = false,
)
