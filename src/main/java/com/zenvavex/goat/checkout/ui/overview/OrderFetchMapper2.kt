package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

/**
 * Fetches the order from the checkout interactor and observes it on the main thread.
 */
class OrderFetchMapper2(
    private val presenter: CheckoutOverviewPresenter
) : (CheckoutView.OverviewEvent.ScreenOpenedEvent) -> ObservableSource<out CheckoutOrder> {

    override fun invoke(event: CheckoutView.OverviewEvent.ScreenOpenedEvent): ObservableSource<out CheckoutOrder> {
        // Does the fetch on Schedulers.io() and delivers the order on the Android main thread, so
        // consumers can dispatch to the view.
        return presenter.checkoutInteractor.fetchOrder()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }
}
