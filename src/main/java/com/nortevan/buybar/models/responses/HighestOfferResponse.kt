/*
 * Pairs a numeric size with an offer amount held as LocalizedCurrency.
 */
package com.nortevan.buybar.models.responses

import com.nortevan.producttemplate.LocalizedCurrency

data class HighestOfferResponse(
    val size: Float,
    val offerAmountCents: LocalizedCurrency
)
