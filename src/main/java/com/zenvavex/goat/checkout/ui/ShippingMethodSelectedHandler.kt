package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sets the chosen shipping method on the order (sent under its API name), then closes the
 * shipping screen. A failure becomes an error state, and an unknown failure closes the screen
 * through viewModel.handleError.
 */
class ShippingMethodSelectedHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.ShippingMethodSelected) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    override fun invoke(intent: CheckoutView.CheckoutEvent.ShippingMethodSelected): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> =
        viewModel.updateOrderInteractor.updateOrder(
            UpdateOrderRequest.Info(shippingMethod = intent.shippingSelection.name)
        )
            .subscribeOn(Schedulers.io())
            .map(ToReadyStateMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(NavigationBackEmitter(view))
            .doOnError(ErrorLogHandler(viewModel))
            .onErrorReturn(ThrowableToErrorMapper)
            .startWith(CheckoutViewState.CheckoutStateUpdate.LoadingStartedUpdate)
}
