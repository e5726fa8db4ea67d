/*
 * Holds one product template record as decoded from JSON by Gson, with each property bound to its
 * wire key through SerializedName. Every property except isAvailabilityRestricted is a nullable
 * var defaulting to null, so any key missing from the payload simply stays null. Prices and offers
 * are whole integer cents, counts are plain integers, and sizeRange carries the sizes as floats.
 */
package com.zenvavex.goat.legacy.response

import com.zenvavex.goat.enums.api.SpecialType
import com.google.gson.annotations.SerializedName
import java.util.ArrayList
import java.util.Date

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which Gson uses, so an absent isAvailabilityRestricted key leaves it false. The three boolean
 * keys are camelCase on the wire while the rest are snake_case, so a renamed property must keep
 * its SerializedName value exactly as it is.
 */
public data class ProductTemplateRecsDTO(
    @SerializedName("id")
    public var id: Int? = null,
    @SerializedName("slug")
    public var slug: String? = null,
    @SerializedName("name")
    public var name: String? = null,
    @SerializedName("sku")
    public var sku: String? = null,
    @SerializedName("details")
    public var details: String? = null,
    @SerializedName("picture_url")
    public var pictureUrl: String? = null,
    @SerializedName("main_picture_url")
    public var mainPictureUrl: String? = null,
    @SerializedName("grid_picture_url")
    public var gridPictureUrl: String? = null,
    @SerializedName("bio")
    public var bio: String? = null,
    @SerializedName("single_gender")
    public var singleGender: String? = null,
    @SerializedName("special_type")
    public var specialType: SpecialType? = null,
    @SerializedName("status")
    public var status: String? = null,
    @SerializedName("lowest_price_cents")
    public var lowestPriceCents: Int? = null,
    @SerializedName("new_lowest_price_cents")
    public var newLowestPriceCents: Int? = null,
    @SerializedName("used_lowest_price_cents")
    public var usedLowestPriceCents: Int? = null,
    @SerializedName("minimum_offer_cents")
    public var minimumOfferCents: Int? = null,
    @SerializedName("maximum_offer_cents")
    public var maximumOfferCents: Int? = null,
    @SerializedName("size_range")
    public var sizeRange: ArrayList<Float>? = null,
    @SerializedName("with_defect_for_sale_count")
    public var withDefectForSaleCount: Int? = null,
    @SerializedName("selling_count")
    public var sellingCount: Int? = null,
    @SerializedName("want_count")
    public var wantCount: Int? = null,
    @SerializedName("own_count")
    public var ownCount: Int? = null,
    @SerializedName("used_for_sale_count")
    public var usedForSaleCount: Int? = null,
    @SerializedName("release_date")
    public var releaseDate: Date? = null,
    @SerializedName("isResellable")
    public var isResellable: Boolean? = null,
    @SerializedName("isRaffleProduct")
    public var isRaffleProduct: Boolean? = null,
    @SerializedName("isAvailabilityRestricted")
    public val isAvailabilityRestricted: Boolean = false,
)
