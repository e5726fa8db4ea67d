/*
 * Takes whether the address is in the United States and returns either an Affirm checkout stream
 * mapped to overview states or a single Error state.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.CheckoutException
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

/**
 * If address is in US, fetch Affirm checkout. Otherwise, emit an error update.
 */
class UsAddressCheckoutFlow(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) : (Boolean) -> ObservableSource<out OrderOverviewViewState.OverviewState> {

    override fun invoke(isAddressInUnitedStates: Boolean): ObservableSource<out OrderOverviewViewState.OverviewState> {
        return if (isAddressInUnitedStates) {
            // Emits Loading first, then shows each checkout on the view from the main thread and
            // yields AffirmBillingInProcess(true). A failure becomes one Error state and ends the
            // stream.
            presenter.createAffirmModelsInteractor.observeAffirmCheckout()
                .observeOn(AndroidSchedulers.mainThread())
                .doOnNext(CheckoutViewConsumer(view)::showCheckoutView)
                .map(CheckoutToToggleOnMapper)
                .onErrorReturn(CheckoutErrorMapper)
                .startWith(OrderOverviewViewState.OverviewState.Loading)
        } else {
            // A non-US address gives one Error with DefaultCheckoutException and no Loading.
            Observable.just<OrderOverviewViewState.OverviewState>(
                OrderOverviewViewState.OverviewState.Error(
                    CheckoutException.DefaultCheckoutException
                )
            )
        }
    }
}
