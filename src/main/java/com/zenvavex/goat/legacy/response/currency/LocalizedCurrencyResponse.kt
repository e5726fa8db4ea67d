/*
 * Holds the same three fields as LocalizedCreditsToUseCentsResponse, mapped from identical JSON
 * keys.
 */
package com.zenvavex.goat.legacy.response.currency

import com.google.gson.annotations.SerializedName

/**
 * Gson ignores Kotlin nullability, so currency is non-null only when the JSON supplies it.
 */
data class LocalizedCurrencyResponse(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("amountUsdCents")
    val amountUsdCents: Int?
)
