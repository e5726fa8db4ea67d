/*
 * Turns an ObserveEvent into overview states built from the cart's item count: Loading first, then
 * Reset for each count, or a single Error state.
 */
package com.zenvavex.goat.checkout.ui.overview

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

class ItemCountLoadFlow(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) : (CheckoutView.OverviewEvent.ObserveEvent) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

    override fun invoke(event: CheckoutView.OverviewEvent.ObserveEvent): ObservableSource<out OrderOverviewViewState.OverviewState> {
        // observeOn comes before doOnNext so the consumer reaches the view on the main thread, and
        // an error ends the stream.
        return presenter.cartInteractor.observeItemCount()
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext(ItemCountConsumer(presenter, view))
            .map(CountPairToLoadedMapper)
            .onErrorReturn(ThrowableToErrorStateMapper)
            .startWith(OrderOverviewViewState.OverviewState.Loading)
    }
}
