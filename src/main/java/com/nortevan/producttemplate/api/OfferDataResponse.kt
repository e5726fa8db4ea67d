/*
 * Models offer data: an optional list of past sale prices plus nullable currency amounts for offer
 * bounds, lowest price, highest offer and price increment.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class OfferDataResponse(
    val priceData: List<PriceDataResponse>?,
    val minimumOfferCents: LocalizedCurrency?,
    val maximumOfferCents: LocalizedCurrency?,
    val lowestPriceCents: LocalizedCurrency?,
    val highestOfferCents: LocalizedCurrency?,
    val priceIncrementsCents: LocalizedCurrency?,
) {
    /**
     * All three fields are non-null, so each list entry must supply them, and the Moshi instance
     * needs an adapter for Instant.
     */
    @JsonClass(generateAdapter = true)
    data class PriceDataResponse(
        val purchasedAt: Instant,
        val sizeUs: Float,
        val priceCents: LocalizedCurrency)
}
