/*
 * Builds a domain Currency from a CurrencyEntity.Currency by copying each of its eight fields
 * unchanged.
 */
package com.zenvavex.goat.currency.domain.mapper

import com.zenvavex.goat.currency.domain.model.Currency
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

fun CurrencyEntity.Currency.toCurrency() = Currency(
    isoCode = isoCode,
    name = name,
    symbol = symbol,
    disambiguatedSymbol = disambiguatedSymbol,
    symbolFirst = symbolFirst,
    thousandsSeparator = thousandsSeparator,
    decimalMark = decimalMark,
    rate = rate
)
