/*
 * Holds one product template from a JSON response, with each property read from the key named in
 * its @SerializedName.
 */
package com.zenvavex.goat.darkroom.api.models

import com.zenvavex.goat.enums.api.ShoeCondition
import com.google.gson.annotations.SerializedName

/**
 * Only condition is declared nullable, so callers must handle a missing or null condition.
 */
data class ProductTemplateResponse(
    @SerializedName("id")
    val id: Int,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("brandName")
    val brandName: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("thumbUrl")
    val thumbUrl: String,
    @SerializedName("smallUrl")
    val smallUrl: String,
    @SerializedName("isFashionProduct")
    val isFashionProduct: Boolean,
    @SerializedName("condition")
    val condition: ShoeCondition?,
)
