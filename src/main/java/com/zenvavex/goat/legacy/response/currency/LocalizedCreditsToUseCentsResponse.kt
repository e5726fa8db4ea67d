/*
 * Gson maps a credits value into a currency string, an optional Long amount and an optional Int
 * amountUsdCents.
 */
package com.zenvavex.goat.legacy.response.currency

import com.google.gson.annotations.SerializedName

data class LocalizedCreditsToUseCentsResponse(
    @SerializedName("currency")
    val currency: String,
    @SerializedName("amount")
    val amount: Long?,
    @SerializedName("amountUsdCents")
    val amountUsdCents: Int?
)
