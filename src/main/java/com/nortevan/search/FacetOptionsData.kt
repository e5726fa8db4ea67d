package com.nortevan.search

import com.zenvavex.goat.enums.api.Gender
import com.zenvavex.goat.enums.api.ProductType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Contains miscellaneous data for the options, based on the type of a facet.
 */
data class FacetOptionsData(
    @SerializedName("hex") val colorHex: String? = null,
    @SerializedName("mobile") val multiColor: ColorImageView? = null,
    @SerializedName("description") val conditionDescription: String? = null,
    @SerializedName("location") val brandLocation: String? = null,
    @SerializedName("mobile_display") val brandShowOnMobile: Boolean = false,
    @SerializedName("parent") val categoryParent: String? = null,
    @SerializedName("gender") val gender: Gender? = null,
    @SerializedName("mobile_display_name") val mobileDisplayName: String? = null,
    @SerializedName("sizing_info") val sizingInfo: SizingInfo? = null,
    @SerializedName("product_type") val productType: ProductType? = null,
) : Serializable
