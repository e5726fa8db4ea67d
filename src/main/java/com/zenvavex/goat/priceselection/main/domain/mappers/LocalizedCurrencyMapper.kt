/*
 * Copies a currency entity field by field into the price-selection model, with no conversion of
 * currency, amount or USD cents.
 */
package com.zenvavex.goat.priceselection.main.domain.mappers

import com.zenvavex.goat.legacy.repo.LocalizedCurrencyEntity
import com.zenvavex.goat.priceselection.models.LocalizedCurrency

fun LocalizedCurrencyEntity.toLocalizedCurrency() = LocalizedCurrency(
    currency = currency,
    amount = amount,
    amountUsdCents = amountUsdCents
)
