/*
 * Pairs a size with the highest offer amount, held as localized currency.
 */
package com.zenvavex.goat.legacy.response.offers

import com.zenvavex.goat.legacy.response.currency.LocalizedCurrencyResponse

data class HighestOfferResponse(
    val size: Float,
    val offerAmountCents: LocalizedCurrencyResponse,
)
