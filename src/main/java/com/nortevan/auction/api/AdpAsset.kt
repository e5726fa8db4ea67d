/*
 * Moshi model of an asset as the API sends it. An absent isMainAsset or assetType takes false or
 * INVALID, and enum constants are read and written under their @Json wire names.
 */
package com.nortevan.auction.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AdpAsset(
    val isMainAsset: Boolean = false,
    val assetType: Type = Type.INVALID,
    val thumbnailUrl: String?,
    val movUrl: String?,
    val webmUrl: String?,
    val mp4Url: String?,
    val imageUrl: String?
) {
    @JsonClass(generateAdapter = false)
    enum class Type {
        @Json(name = "ADP_ASSET_TYPE_INVALID") INVALID,
        @Json(name = "ADP_ASSET_TYPE_IMAGE") IMAGE,
        @Json(name = "ADP_ASSET_TYPE_MP4_VIDEO") VIDEO_MP4,
        @Json(name = "ADP_ASSET_TYPE_3D_MODEL") THREE_D_MODEL,
        @Json(name = "ADP_ASSET_TYPE_TRANSPARENT_VIDEO") VIDEO_TRANSPARENT
    }
}
