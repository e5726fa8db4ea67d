package com.nortevan.currency

import java.math.BigDecimal

object CurrencyDefaults {

    /**
     * The US dollar, used until the selected currency is known.
     */
    fun defaultCurrency(): Currency = Currency(
        isoCode = "USD",
        name = "United States Dollar",
        symbol = "$",
        disambiguatedSymbol = "US$",
        symbolFirst = true,
        thousandsSeparator = ",",
        decimalMark = ".",
        hasNoCents = false,
        rate = BigDecimal(1),
    )
}
