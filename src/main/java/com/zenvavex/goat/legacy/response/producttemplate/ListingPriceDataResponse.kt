/*
 * Gson-mapped listing price limits in integer cents, a commission rate as a Float and a seller fee
 * in cents.
 */
package com.zenvavex.goat.legacy.response.producttemplate

import com.google.gson.annotations.SerializedName

data class ListingPriceDataResponse(
    @SerializedName(value = "minListingPriceCents")
    val minListingPriceCents: Int,
    @SerializedName(value = "maxListingPriceCents")
    val maxListingPriceCents: Int,
    @SerializedName(value = "commissionRate")
    val commissionRate: Float,
    @SerializedName(value = "sellerFeeCents")
    val sellerFeeCents: Int
)
