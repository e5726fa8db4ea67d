/*
 * Gson-mapped, serializable collection model: a required display name plus optional nested data,
 * with snake_case JSON keys mapped onto camelCase properties.
 */
package com.nortevan.search

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Collection(
    @SerializedName("display_name")
    var displayName: String,
    @SerializedName("data") var collectionData: CollectionData?
) : Serializable {
    /**
     * Every property is nullable and defaults to null, so Kotlin callers can build partial
     * instances.
     */
    data class CollectionData(
        @SerializedName("slug") val slug: String? = null,
        @SerializedName("type") val type: CollectionType2? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("header_asset") val headerAsset: MediaAsset? = null,
        @SerializedName("description") val description: String? = null
    ) : Serializable
}
