/*
 * Gson maps one discovery-feed collection entry into nullable fields, so missing JSON keys become
 * null.
 */
package com.zenvavex.goat.legacy.response.discoveryfeed

import com.google.gson.annotations.SerializedName

/**
 * The four image sizes arrive as separate URL fields, and nothing here picks one or falls back
 * when one is null.
 */
data class CollectionItemResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
    @SerializedName("details") val details: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("smallUrl") val smallUrl: String?,
    @SerializedName("mediumUrl") val mediumUrl: String?,
    @SerializedName("largeUrl") val largeUrl: String?,
    @SerializedName("thumbUrl") val thumbUrl: String?
)
