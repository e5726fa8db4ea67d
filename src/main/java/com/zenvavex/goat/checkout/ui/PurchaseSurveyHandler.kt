/*
 * On checkout success, returns the checkout interactor's order stream with a PurchaseSurveyEmitter
 * bound to that event. Each emitted order then opens the confirmation screen using the event's
 * data.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.ObservableSource

class PurchaseSurveyHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.OnCheckoutSuccess) -> ObservableSource<out CheckoutOrder> {
    override fun invoke(intent: CheckoutView.CheckoutEvent.OnCheckoutSuccess): ObservableSource<out CheckoutOrder> {
        return viewModel.checkoutInteractor.observeOrder().doOnNext(PurchaseSurveyEmitter(viewModel, view, intent))
    }
}
