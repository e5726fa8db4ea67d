/*
 * Request body carrying one currency string, sent by CurrencyApiService.setCurrency.
 */
package com.nortevan.currency.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SetCurrencyRequest(
    val currency: String,
)
