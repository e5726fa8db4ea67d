/*
 * Holds one product template parsed by Gson, the shape used by picture markers and by both product
 * lists of the picture response.
 */
package com.zenvavex.goat.legacy.response.greatestarticle

import com.zenvavex.goat.enums.api.ShoeCondition
import com.google.gson.annotations.SerializedName

/**
 * isFashionProduct is the only non-null field and compiles to a primitive boolean, so a missing
 * key gives false.
 */
data class GreatestProductTemplateResponse(
    @SerializedName("id") val id: Int?,
    @SerializedName("name") val name: String?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("gridPictureUrl") val gridPictureUrl: String?,
    @SerializedName("originalPictureUrl") val originalPictureUrl: String?,
    @SerializedName("brandName") val brandName: String?,
    @SerializedName("isFashionProduct") val isFashionProduct: Boolean,
    @SerializedName("smallUrl") val smallUrl: String?,
    @SerializedName("thumbUrl") val thumbUrl: String?,
    @SerializedName("condition") val condition: ShoeCondition?
)
