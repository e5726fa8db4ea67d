/*
 * Describes one video item read from JSON with Moshi. Only id and type are required; every other
 * field may be absent or null, and either case gives null.
 */
package com.nortevan.collections.api

import com.nortevan.picture.api.PosterResponse
import com.zenvavex.goat.legacy.response.video.ShareAssetResponse
import com.nortevan.producttemplate.api.ProductTemplateLiteResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoResponse(
    val id: Int,
    val type: String,
    val title: String?,
    val subtitle: String?,
    val url: String?,
    val aspect: Float?,
    val poster: PosterResponse?,
    val shareAsset: ShareAssetResponse?,
    @Json(name = "containsList") val featuredProducts: List<ProductTemplateLiteResponse>?,
    @Json(name = "containsListButtonLink") val featuredProductsButtonLink: String?,
    @Json(name = "containsListCollectionType") val featuredProductsCollectionType: String?
)
