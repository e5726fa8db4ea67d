/*
 * Formats lowestPriceCents in the given currency. Returns null when the price is zero or negative,
 * or when no currency is given.
 */
package com.zenvavex.goat.grid.domain

import com.zenvavex.goat.currency.v2.extensions.formatWithFormatter
import com.zenvavex.goat.currency.v2.models.CurrencyEntity

fun GridProductDMO.formatLowestPrice(currency: CurrencyEntity.Currency?) =
    if(lowestPriceCents > 0 && currency != null)
        currency.formatWithFormatter(lowestPriceCents)
    else
        null
