package com.zenvavex.goat.checkout.ui.overview

import io.reactivex.Observable
import io.reactivex.ObservableSource

/**
 * On submit, shows the summary right away when the final price is zero;
 * otherwise checks whether the address is in the United States first.
 */
class ViewStateFlow(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) : (CheckoutView.OverviewEvent.SubmitEvent) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

    override fun invoke(event: CheckoutView.OverviewEvent.SubmitEvent): ObservableSource<out OrderOverviewViewState.OverviewState> {
        val viewState = presenter.currentViewState
        // Only a known zero price skips the address check. A null view state takes the address
        // path.
        return if (viewState != null && viewState.finalPriceCents == 0) {
            // Shows the summary as a side effect. The emitted update leaves the state unchanged.
            Observable.just(OrderOverviewViewState.OverviewState.Unchanged)
                .doOnNext(SummaryStateConsumer(presenter, viewState)::showSummary)
        } else {
            presenter.addressInteractor.isAddressInUnitedStates()
                .flatMap(
                    UsAddressCheckoutFlow(
                        presenter,
                        view
                    )
                )
        }
    }
}
