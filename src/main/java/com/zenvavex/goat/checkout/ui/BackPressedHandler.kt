package com.zenvavex.goat.checkout.ui

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * The controller has already popped the screen; leaving it ends any loading it started, so the
 * screen below is not left behind a spinner.
 */
class BackPressedHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.BackPressed) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    override fun invoke(intent: CheckoutView.CheckoutEvent.BackPressed): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> =
        Observable.just(CheckoutViewState.CheckoutStateUpdate.ResetLoadingUpdate)
}
