/*
 * Holds parsed offer data: a list of past sales plus optional currency amounts for offer bounds,
 * lowest price, highest offer and price step.
 */
package com.zenvavex.goat.legacy.response

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson maps each property from the JSON key in its annotation, so priceIncrementsCents reads
 * "priceIncrementCents".
 */
data class OfferDataResponse(
    @SerializedName("priceData")
    val priceData: List<PriceDataResponse>?,
    @SerializedName("minimumOfferCents")
    val minimumOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("maximumOfferCents")
    val maximumOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("lowestPriceCents")
    val lowestPriceCents: LocalizedCurrencyResponse?,
    @SerializedName("highestOfferCents")
    val highestOfferCents: LocalizedCurrencyResponse?,
    @SerializedName("priceIncrementCents")
    val priceIncrementsCents: LocalizedCurrencyResponse?
) {
    /**
     * One past sale, with its time, US size and price.
     */
    data class PriceDataResponse(
        @SerializedName("purchasedAt")
        val purchasedAt: Date,
        @SerializedName("sizeUs")
        val sizeUs: Float,
        @SerializedName("priceCents")
        val priceCents: LocalizedCurrencyResponse
    )
}
