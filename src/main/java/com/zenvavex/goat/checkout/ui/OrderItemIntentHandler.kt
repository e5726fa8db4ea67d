/*
 * On back press, maps each order to a Boolean and filters it. After OrderItemSideEffect runs,
 * ReturnFlagFilter passes values only while the shared shouldOpenOrderItem flag is set.
 * OrderItemNavigator then shows the dialog and clears that flag, and the result becomes
 * ResetLoadingUpdate.
 */
package com.zenvavex.goat.checkout.ui

import io.reactivex.ObservableSource

class OrderItemIntentHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.BackPressed) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    override fun invoke(intent: CheckoutView.CheckoutEvent.BackPressed): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> =
        viewModel.checkoutInteractor.observeOrder().map(OrderItemMapper)
            .filter(OrderItemFilter)
            .doOnNext(OrderItemSideEffect(viewModel))
            .filter(ReturnFlagFilter)
            .doOnNext(OrderItemNavigator(viewModel, view))
            .map(ToIdleStateMapper)
}
