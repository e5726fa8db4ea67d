/*
 * Describes one feed video. Its poster, share asset and product list fields are nullable, so
 * callers must handle their absence.
 */
package com.zenvavex.goat.cms.feedmodels

data class VideoItem(
    val id: Int,
    val type: String,
    val title: String,
    val subtitle: String,
    val url: String,
    val aspect: Float,
    val poster: Poster?,
    val shareAsset: ShareAsset?,
    val containsList: List<ProductTemplate2>?,
    val containsListButtonLink: String?,
    val containsListCollectionType: String?
)
