/*
 * Handles SubmitOrder by returning the presenter's initial state stream and discarding the event's
 * contents; no submission call is made here.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import io.reactivex.ObservableSource

internal class SubmitOrderHandler(
    val presenter: CheckoutOverviewPresenter,
) : (CheckoutView.OverviewEvent.SubmitOrder) -> ObservableSource<out OverviewState> {

    override fun invoke(it: CheckoutView.OverviewEvent.SubmitOrder): ObservableSource<out OverviewState> =
        presenter
            .getInitialState()
}
