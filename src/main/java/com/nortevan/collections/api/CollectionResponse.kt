package com.nortevan.collections.api

import com.nortevan.picture.api.PictureResponse
import com.squareup.moshi.JsonClass

/**
 * Server payload for a single collection.
 */
@JsonClass(generateAdapter = true)
data class CollectionResponse(
    val id: Int,
    val slug: String,
    val name: String,
    val description: String? = null,
    val ordering: Int? = null,
    val status: String? = null,
    val title: String? = null,
    val subDescription: String? = null,
    val pictureUrl: String? = null,
    val cleanPictureUrl: String? = null,
    val shareUrl: String? = null,
    val type: String? = null,
    val pictures: List<PictureResponse> = emptyList(),
    val videos: List<VideoResponse> = emptyList(),
    val isUsedCollection: Boolean = false,
    val headerAsset: HeaderAssetResponse? = null,
)
