/*
 * Gson maps one discovery-feed asset, with every field nullable so absent JSON keys become null.
 */
package com.zenvavex.goat.legacy.response.discoveryfeed

import com.google.gson.annotations.SerializedName

/**
 * productTemplate is parsed as a nested DiscoveryFeedProductTemplateResponse object.
 */
data class AssetItemResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("type") val type: String?,
    @SerializedName("videoUrl") val videoUrl: String?,
    @SerializedName("assetUrl") val assetUrl: String?,
    @SerializedName("productTemplate") val productTemplate: DiscoveryFeedProductTemplateResponse?
)
