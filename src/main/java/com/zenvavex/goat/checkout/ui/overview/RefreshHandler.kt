/*
 * On a ShowGiftCard event, refreshes the order, routes a PaymentSuccess action to the view for
 * each refreshed order, and emits Loading followed by Idle, or Error on failure.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class RefreshHandler(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) : (OverviewEvent.ShowGiftCard) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

    override fun invoke(event: OverviewEvent.ShowGiftCard): ObservableSource<out OrderOverviewViewState.OverviewState> {
        // Because onErrorReturn comes after startWith, a refresh or render failure still follows
        // the Loading emission and ends the stream with a single Error.
        return presenter.getOrderInteractor()
            .refreshOrder()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(RefreshHandlerRenderStateAction(view, this.presenter))
            .map(RefreshHandlerMapToIdleResult.INSTANCE)
            .startWith(OrderOverviewViewState.OverviewState.Loading)
            .onErrorReturn(RefreshHandlerMapToErrorResult.INSTANCE)
    }
}
