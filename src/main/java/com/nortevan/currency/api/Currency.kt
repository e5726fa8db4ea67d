/*
 * Currency as sent over the wire: formatting fields plus a rate. disambiguatedSymbol is the only
 * nullable field, so every other key must be present and non-null.
 */
package com.nortevan.currency.api

import com.squareup.moshi.JsonClass
import java.math.BigDecimal

@JsonClass(generateAdapter = true)
data class Currency(
    val isoCode: String,
    val name: String,
    val symbol: String,
    val disambiguatedSymbol: String?,
    val symbolFirst: Boolean,
    val thousandsSeparator: String,
    val decimalMark: String,
    val hasNoCents: Boolean,
    val rate: BigDecimal,
)
