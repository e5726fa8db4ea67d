/*
 * Holds four optional price points for an offer's product, each a LocalizedCurrency that stays
 * null when the server leaves it out.
 */
package com.nortevan.offers.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OfferDataResponse(
    val lastSoldAmountCents: LocalizedCurrency?,
    val topOfferAmountCents: LocalizedCurrency?,
    val lowestOfferAmountCents: LocalizedCurrency?,
    val lowestListingAmountCents: LocalizedCurrency?
)
