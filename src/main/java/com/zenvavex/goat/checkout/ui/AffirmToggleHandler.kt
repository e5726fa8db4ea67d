package com.zenvavex.goat.checkout.ui

import io.reactivex.ObservableSource

/**
 * Flips the Affirm choice in the state. The retry intent stops at this intent, so the currency
 * notice for the current order (Affirm among the alternative methods) is shown from here, once.
 */
class AffirmToggleHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.AffirmToggled) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    override fun invoke(intent: CheckoutView.CheckoutEvent.AffirmToggled): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> =
        viewModel.getOrderInteractor.observeCurrentOrder()
            .take(1)
            .doOnNext(ValidationErrorEmitter(viewModel, view))
            .map<CheckoutViewState.CheckoutStateUpdate> { CheckoutViewState.CheckoutStateUpdate.AffirmToggledUpdate }
}
