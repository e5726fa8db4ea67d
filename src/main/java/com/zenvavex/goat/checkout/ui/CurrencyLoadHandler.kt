/*
 * On a retry request, returns the selected-currency interactor's observable. The event's contents
 * are ignored, so every retry gets that same source.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import io.reactivex.ObservableSource

class CurrencyLoadHandler(private val viewModel: CheckoutViewModel) : (CheckoutView.CheckoutEvent.RetryRequested) -> ObservableSource<out CurrencyEntity.Currency> {
    override fun invoke(it: CheckoutView.CheckoutEvent.RetryRequested): ObservableSource<out CurrencyEntity.Currency> {
        return viewModel.getSelectedCurrencyInteractor.getCurrencyObservable()
    }
}
