package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

/**
 * Response model for listing price API.
 *
 * Response includes:
 * - minListingPriceCents: Minimum listing price in cents
 * - maxListingPriceCents: Maximum listing price in cents
 * - commissionRate: Commission rate
 * - sellerFeeCents: Seller fee in cents
 */
@JsonClass(generateAdapter = true)
data class ListingPriceResponse(
    val minListingPriceCents: Int,
    val maxListingPriceCents: Int,
    val commissionRate: Float,
    val sellerFeeCents: Int
)
