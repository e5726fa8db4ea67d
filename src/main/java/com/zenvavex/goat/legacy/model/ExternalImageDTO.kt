/*
 * Gson model of an external image: main and grid picture URLs, source and attribution links, and a
 * float aspect.
 */
package com.zenvavex.goat.legacy.model

import com.google.gson.annotations.SerializedName

data class ExternalImageDTO(
    @SerializedName("mainPictureUrl") val mainPictureUrl: String?,
    @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
    @SerializedName("sourceUrl") val sourceUrl: String?,
    @SerializedName("attributionUrl") val attributionUrl: String?,
    @SerializedName("aspect") val aspect: Float
)
