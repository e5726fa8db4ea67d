/*
 * Holds a currency string and two amounts read from JSON, all nullable, with the key
 * amount_usd_cents mapped to amountUsdCents.
 */
package com.nortevan.sell.search

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LocalizedCurrencyResponse(
    val currency: String?,
    val amount: Long?,
    @Json(name = "amount_usd_cents")
    val amountUsdCents: Long?,
)
