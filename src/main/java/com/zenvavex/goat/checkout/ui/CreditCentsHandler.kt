/*
 * Applies the event's credit cents to the order: emits LoadingStartedUpdate first, then each
 * update result mapped by ToFailedStateMapper, navigating back after each one; a failure goes to
 * ErrorLogHandler and is replaced by ThrowableToErrorMapper's state.
 */
package com.zenvavex.goat.checkout.ui

import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Sets the credit (in cents) to apply to the order, then closes the credit screen. A failure
 * becomes an error state.
 */
class CreditCentsHandler(
    private val viewModel: CheckoutViewModel,
    private val view: CheckoutView
) : (CheckoutView.CheckoutEvent.UpdateCreditCents) -> ObservableSource<out CheckoutViewState.CheckoutStateUpdate> {
    /**
     * observeOn sits before doOnNext so NavigationBackEmitter touches the view on the main thread,
     * while the request itself runs on the io scheduler.
     */
    override fun invoke(intent: CheckoutView.CheckoutEvent.UpdateCreditCents): ObservableSource<out CheckoutViewState.CheckoutStateUpdate> =
        viewModel.updateOrderInteractor.updateOrder(
            UpdateOrderRequest.Info(creditsToUseCents = intent.creditCents)
        )
            .subscribeOn(Schedulers.io())
            .map(ToFailedStateMapper)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(NavigationBackEmitter(view))
            .doOnError(ErrorLogHandler(viewModel))
            .onErrorReturn(ThrowableToErrorMapper)
            .startWith(CheckoutViewState.CheckoutStateUpdate.LoadingStartedUpdate)
}
