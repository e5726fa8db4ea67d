/*
 * Price in one currency plus its US-cent amount; every field is nullable.
 */
package com.nortevan.producttemplate

data class LocalizedCurrency(
    val currency: String?,
    val amount: Long?,
    val amountUsdCents: Long?,
)
