/*
 * Gson writes the ISO code under the JSON key "currency".
 */
package com.zenvavex.goat.currency.v2.models.requests

import com.google.gson.annotations.SerializedName

data class SetCurrencyRequest(
    @SerializedName("currency") val currencyIsoCode: String
)
