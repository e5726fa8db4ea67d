/*
 * Turns a currency selection into checkout state updates. Each current order passes through
 * ValidationErrorEmitter, which may show a currency notice, and is then mapped to
 * ResetLoadingUpdate. The selected currency itself is never read.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.ObservableSource

class CurrencyChangeHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CurrencyEntity.Currency) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    override fun invoke(selectedCurrency: CurrencyEntity.Currency): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
        val validationError = viewModel.getOrderInteractor.observeCurrentOrder().doOnNext(ValidationErrorEmitter(viewModel, view))
        return validationError.map(ToDismissedStateMapper)
    }
}
