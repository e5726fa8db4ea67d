/*
 * Listing price bounds and seller fee in cents, plus a commission rate.
 */
package com.zenvavex.goat.owns.models.responses

data class ListingPriceDataResponse(
    val minListingPriceCents: Int,
    val maxListingPriceCents: Int,
    val commissionRate: Float,
    val sellerFeeCents: Int
)
