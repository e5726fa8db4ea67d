/*
 * Gson-mapped model for one video entry. Every field is nullable, so missing keys are tolerated.
 * Product templates can arrive under either of two JSON keys; both are kept private and exposed
 * through one merged property.
 */
package com.zenvavex.goat.legacy.response.video

import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedProductTemplateResponse
import com.google.gson.annotations.SerializedName

data class VideoItemResponse(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("type")
    val type: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("subtitle")
    val subtitle: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("aspect")
    val aspect: Float?,

    @SerializedName("poster")
    val poster: PosterResponse?,

    @SerializedName("shareAsset")
    val shareAsset: ShareAssetResponse?,

    @SerializedName("containsList")
    private val containsList: List<DiscoveryFeedProductTemplateResponse>?,

    @SerializedName("containedProductTemplates")
    private val containedProductTemplates: List<DiscoveryFeedProductTemplateResponse>?,

    @SerializedName("containsListButtonLink")
    val containsListButtonLink: String?,

    @SerializedName("containsListCollectionType")
    val containsListCollectionType: String?
) {
    /**
     * Returns containsList whenever it is non-null, even if it is empty. It falls back to
     * containedProductTemplates only when containsList is null, and is null if both are.
     */
    val products: List<DiscoveryFeedProductTemplateResponse>?
        get() = containsList ?: containedProductTemplates
}
