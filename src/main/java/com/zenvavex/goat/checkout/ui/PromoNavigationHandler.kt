/*
 * On a close request, returns the current-order stream with PromoNavigationEmitter attached, so
 * each emitted order may open the instant-ship modal. Orders reach the caller unchanged.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.ObservableSource

class PromoNavigationHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.CloseRequested) -> ObservableSource<out CheckoutOrder> {
    override fun invoke(it: CheckoutView.CheckoutEvent.CloseRequested): ObservableSource<out CheckoutOrder> {
        return viewModel.getOrderInteractor.observeCurrentOrder().doOnNext(PromoNavigationEmitter(view))
    }
}
