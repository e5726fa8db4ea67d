/*
 * An optional currency string and two optional long amounts.
 */
package com.nortevan.cms.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedCurrencyResponse(
    val currency: String?,
    val amount: Long?,
    val amountUsdCents: Long?,
)
