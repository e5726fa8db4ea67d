/*
 * Carries a currency with an amount and USD-cents amount, all nullable.
 */
package com.nortevan.producttemplate.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedCurrency(
    val currency: String?,
    val amount: Long?,
    val amountUsdCents: Long?)
