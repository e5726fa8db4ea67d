/*
 * Pairs a numeric size with its offer amount as a LocalizedCurrency; both are non-null.
 */
package com.nortevan.producttemplate.api.buybar

import com.nortevan.producttemplate.api.LocalizedCurrency
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HighestOfferItem(
    val size: Float,
    val offerAmountCents: LocalizedCurrency
)
