/*
 * Converts the API currency response into domain entities, copying each field positionally and
 * mapping currencies in list order; an empty list yields an empty one.
 */
package com.zenvavex.goat.currency.v2.repo.android.mapper

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.legacy.response.CurrencyResponse

fun CurrencyResponse.Currency.toCurrency() = CurrencyEntity.Currency(isoCode,
        name,
        symbol,
        disambiguatedSymbol,
        symbolFirst,
        thousandsSeparator,
        decimalMark,
        hasNoCents,
        rate)

fun CurrencyResponse.toCurrencyEntity() = CurrencyEntity(rateExpirationDate,
        currencies.map(CurrencyResponse.Currency::toCurrency))
