/*
 * Defines the four ISO codes used by the currency checks, plus a ready-built US dollar currency
 * whose rate is exactly 1.
 */
package com.zenvavex.goat.currency.v2.models

import java.math.BigDecimal

const val CURRENCY_US_ISO = "USD"
const val CURRENCY_CAD_ISO = "CAD"
const val CURRENCY_GB_ISO = "GBP"
const val CURRENCY_EU_ISO = "EUR"

val DEFAULT_US_CURRENCY = CurrencyEntity.Currency(
    isoCode = CURRENCY_US_ISO,
    name = "United States Dollar",
    symbol = "$",
    disambiguatedSymbol = "US$",
    symbolFirst = true,
    thousandsSeparator = ",",
    decimalMark = ".",
    hasNoCents = false,
    rate = BigDecimal(1)
)
