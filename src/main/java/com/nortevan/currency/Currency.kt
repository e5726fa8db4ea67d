/*
 * Currency record holding display formatting fields and a BigDecimal rate, with the same fields as
 * api.Currency.
 */
package com.nortevan.currency

import java.math.BigDecimal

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
