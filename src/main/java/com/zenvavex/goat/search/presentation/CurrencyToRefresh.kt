/*
 * Maps any currency emission to the refresh-search intent and drops the currency value itself.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

private object CurrencyToRefresh : (CurrencyEntity.Currency) -> SearchIntent.RefreshSearch {
    override fun invoke(it: CurrencyEntity.Currency) = SearchIntent.RefreshSearch
}
