/*
 * Maps any currency emission to the retry intent; the currency value is discarded.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

private object CurrencyToRetry : (CurrencyEntity.Currency) -> SearchIntent.Retry {
    override fun invoke(it: CurrencyEntity.Currency) = SearchIntent.Retry
}
