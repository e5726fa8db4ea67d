/*
 * Response body pairing a currency list with a rateExpirationDate Instant.
 */
package com.nortevan.currency.api

import com.squareup.moshi.JsonClass
import java.time.Instant

@JsonClass(generateAdapter = true)
data class CurrenciesResponse(
    val rateExpirationDate: Instant,
    val currencies: List<Currency>,
)
