/*
 * Answers a SelectAfterpay event with the current order and ignores the event itself. take(1) cuts
 * the ongoing order stream to one emission, which is fetched on the io scheduler and delivered on
 * the main thread. Without take(1), later order changes would keep flowing.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class OrderFetchMapper(
    private val presenter: CheckoutOverviewPresenter
) : (CheckoutView.OverviewEvent.SelectAfterpay) -> ObservableSource<out CheckoutOrder> {
    override fun invoke(it: CheckoutView.OverviewEvent.SelectAfterpay): ObservableSource<out CheckoutOrder> =
        presenter.getOrderInteractor.observeCurrentOrder().take(1)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
}
