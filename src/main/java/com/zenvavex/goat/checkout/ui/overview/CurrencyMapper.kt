/*
 * Wraps the selected currency in an overview state so it can be merged with the other overview
 * updates in OrderStateFunction.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.currency.v2.models.CurrencyEntity

object CurrencyMapper: (CurrencyEntity.Currency) -> OrderOverviewViewState.OverviewState.CurrentCurrencyInfo {

    override fun invoke(currency: CurrencyEntity.Currency): OrderOverviewViewState.OverviewState.CurrentCurrencyInfo = OrderOverviewViewState.OverviewState.CurrentCurrencyInfo(currency)
}
