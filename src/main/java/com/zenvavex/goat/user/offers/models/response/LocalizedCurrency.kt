/*
 * Holds an amount in a named currency alongside an integer amount in USD cents.
 */
package com.zenvavex.goat.user.offers.models.response

data class LocalizedCurrency(
    val currency: String,
    val amount: Long,
    val amountUsdCents: Int
)
