/*
 * Gson model for a list of price entries, each with an optional type, a localized price, a US
 * size, an optional location and a nullable purchase date.
 */
package com.zenvavex.goat.user.offers.models.response

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse
import com.google.gson.annotations.SerializedName
import java.util.Date

data class OffersPriceDataResponse(
    @SerializedName("priceData")
    val priceData: List<PriceData>,
) {
    data class PriceData(
        @SerializedName("type")
        val type: String? = null,

        @SerializedName("priceCents")
        val priceCents: LocalizedCurrencyResponse?,

        @SerializedName("sizeUs")
        val size: Float,

        @SerializedName("location")
        val location: String? = null,

        @SerializedName("purchasedAt")
        val purchasedAt: Date?,
    )
}
