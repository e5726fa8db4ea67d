/*
 * Nullable currency, amount and amountUsdCents values read from JSON by Moshi.
 */
package com.nortevan.producttemplate.lists.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedCurrencyResponse(
    val currency: String?,
    val amount: Long?,
    val amountUsdCents: Long?,
)
