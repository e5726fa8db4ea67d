/*
 * Groups a bid price range, its step size and optional highest, lowest and existing reference
 * prices, all in cents, with a legend width.
 */
package com.zenvavex.goat.priceselection.models

data class HashMarkViewData(
    val legendWidth: Int,
    val minimumBidPriceCents: Int,
    val maximumBidPriceCents: Int,
    val stepSizeCents: Int,
    val highestOfferCents: Int?,
    val lowestPriceCents: Int?,
    val existingOfferCents: Int?
)
