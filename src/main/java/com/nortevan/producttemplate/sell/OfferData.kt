/*
 * Pricing details for an offer, every one of them nullable, plus a list of past sales that each
 * carry a time, a US size and a price.
 */
package com.nortevan.producttemplate.sell

import com.nortevan.producttemplate.LocalizedCurrency
import java.time.Instant

data class OfferData(
    val priceData: List<PriceData>?,
    val minimumOfferCents: LocalizedCurrency?,
    val maximumOfferCents: LocalizedCurrency?,
    val lowestPriceCents: LocalizedCurrency?,
    val highestOfferCents: LocalizedCurrency?,
    val priceIncrementsCents: LocalizedCurrency?,
) {

    /**
     * One recorded sale: when it was bought, the US size, and the price paid.
     */
    data class PriceData(
        val purchasedAt: Instant,
        val sizeUs: Float,
        val priceCents: LocalizedCurrency
    )
}
