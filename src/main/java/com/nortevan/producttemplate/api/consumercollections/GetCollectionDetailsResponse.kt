/*
 * Response model for collection details: a wrapper holding one collection, whose slug and title
 * are required and whose description, header asset and theme may be null.
 */
package com.nortevan.producttemplate.api.consumercollections

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class GetCollectionDetailsResponse(
    val collection: CollectionDetailResponse,
) {
    @JsonClass(generateAdapter = true)
    data class CollectionDetailResponse(
        val slug: String,
        val title: String,
        val description: String?,
        val headerAsset: HeaderAssetResponse?,
        val theme: String?,
    ) {
        @JsonClass(generateAdapter = true)
        data class HeaderAssetResponse(
            val url: String,
            val assetType: String
        )
    }
}
