/*
 * Holds the success flag parsed by Gson from a set-currency reply.
 */
package com.zenvavex.goat.currency.v2.models.response

import com.google.gson.annotations.SerializedName

data class SetCurrencyResponse(
    @SerializedName("success")
    private val success: Boolean
)
