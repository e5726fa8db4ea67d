package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.ObservableSource

/**
 * As the overview's SubmitOrderHandler does with its presenter's initial state: ignores the
 * event's contents and returns the order the initial state is built from (the caller maps it to
 * NoOp; the order is placed by the overview screen).
 */
class SubmitOrderHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.SubmitOrder) -> ObservableSource<out CheckoutOrder> {
    override fun invoke(it: CheckoutView.CheckoutEvent.SubmitOrder): ObservableSource<out CheckoutOrder> =
        viewModel.refreshCheckoutInteractor.observeShippingAddress().take(1)
}
