package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

final class PlaceOrderHandler(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView,
) : (OverviewEvent.AddPaymentMethod) -> ObservableSource<out OverviewState> {

  override fun invoke(intent: OverviewEvent.AddPaymentMethod): ObservableSource<out OverviewState> {
    // The order is fetched on Schedulers.io(), and results return to the main thread before the
    // submit step runs. Loading appears only once an order has arrived.
    return presenter.getCheckoutInteractor()
        .getOrder()
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .flatMap(PlaceOrderHandlerSubmitOrderStep(presenter, intent, view))
  }
}
