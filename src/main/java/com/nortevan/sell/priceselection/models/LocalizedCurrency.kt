/*
 * Pairs a currency string with an optional amount and an optional amount in USD cents.
 */
package com.nortevan.sell.priceselection.models

data class LocalizedCurrency(
    val currency: String,
    val amount: Long?,
    val amountUsdCents: Int?
)
