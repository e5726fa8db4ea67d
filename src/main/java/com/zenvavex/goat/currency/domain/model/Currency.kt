/*
 * Immutable currency value with code, name, symbols, separators and a BigDecimal rate; only
 * disambiguatedSymbol may be null.
 */
package com.zenvavex.goat.currency.domain.model

import java.math.BigDecimal

data class Currency(
    val isoCode: String,
    val name: String,
    val symbol: String,
    val disambiguatedSymbol: String?,
    val symbolFirst: Boolean,
    val thousandsSeparator: String,
    val decimalMark: String,
    val rate: BigDecimal
)
