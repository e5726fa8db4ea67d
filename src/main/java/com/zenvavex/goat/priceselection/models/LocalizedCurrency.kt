/*
 * Holds a currency string with an optional amount and an optional USD-cents amount.
 */
package com.zenvavex.goat.priceselection.models

data class LocalizedCurrency(
    val currency: String,
    val amount: Long?,
    val amountUsdCents: Int?,
)
