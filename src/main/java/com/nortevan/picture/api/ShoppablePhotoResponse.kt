/*
 * Holds one shoppable photo read from JSON: twelve properties with no default, which the adapter
 * either requires or reads as nullable, and nine optional ones that default to null.
 */
package com.nortevan.picture.api

import com.nortevan.producttemplate.api.ProductTemplateLiteResponse
import com.zenvavex.goat.legacy.response.video.ShareAssetResponse
import com.squareup.moshi.JsonClass

/**
 * Moshi uses ShoppablePhotoResponseJsonAdapter for this class, so any property change here must be
 * matched in that adapter's names and branches.
 */
@JsonClass(generateAdapter = true)
data class ShoppablePhotoResponse(
    val id: Int,
    val type: String,
    val pictureAspect: Float?,
    val thumbUrl: String?,
    val smallUrl: String?,
    val mediumUrl: String?,
    val largeUrl: String?,
    val containedProductTemplates: List<ProductTemplateLiteResponse>,
    val relatedProductTemplates: List<ProductTemplateLiteResponse>,
    val voteScore: Int?,
    val currentUserHasLiked: Boolean,
    val isMyPhoto: Boolean,
    val url: String? = null,
    val author: String? = null,
    val title: String? = null,
    val subtitle: String? = null,
    val aspect: Float? = null,
    val poster: PosterResponse? = null,
    val shareAsset: ShareAssetResponse? = null,
    val containsListButtonLink: String? = null,
    val containsListCollectionType: String? = null,
)
