/*
 * Holds one picture decoded by Gson: its id, image URLs at four sizes, an aspect value, and two
 * optional lists of product templates, each with its own list id.
 */
package com.zenvavex.goat.legacy.response.discoveryfeed

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable because Gson leaves absent JSON keys as null, so callers must
 * null-check each field.
 */
data class PictureItemResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("smallUrl") val smallUrl: String?,
    @SerializedName("mediumUrl") val mediumUrl: String?,
    @SerializedName("largeUrl") val largeUrl: String?,
    @SerializedName("thumbUrl") val thumbUrl: String?,
    @SerializedName("aspect") val aspect: Float?,
    @SerializedName("relatedListId") val relatedListId: Int?,
    @SerializedName("relatedList") val relatedList: List<DiscoveryFeedProductTemplateResponse>?,
    @SerializedName("containsListId") val containsListId: Int?,
    @SerializedName("containsList") val containsList: List<DiscoveryFeedProductTemplateResponse>?,
)
