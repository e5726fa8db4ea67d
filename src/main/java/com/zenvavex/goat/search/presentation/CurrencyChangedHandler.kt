/*
 * Tells the view model's search context that the currency changed, ignoring which currency was
 * chosen.
 */
package com.zenvavex.goat.search.presentation

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

private class CurrencyChangedHandler(private val viewModel: SearchViewModel) : (CurrencyEntity.Currency) -> Unit {
    override fun invoke(currency: CurrencyEntity.Currency) { viewModel.searchContext.onCurrencyChanged() }
}
