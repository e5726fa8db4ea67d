/*
 * Confirms an Afterpay checkout and turns the outcome into overview states for the presenter's
 * state stream. The confirm call is subscribed on the io scheduler and its results are observed on
 * the main thread. There, each confirmed order is routed to the view as a PaymentSuccess action,
 * built from the order and from the presenter's current view state and product template slug.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class AfterpayCheckoutSuccessHandler(
    val presenter: CheckoutOverviewPresenter,
    val view: CheckoutView,
) : (CheckoutView.OverviewEvent.AfterpayCheckoutSuccess) -> ObservableSource<out OverviewState> {

    /**
     * Emits Loading first, then Unchanged for each order. A null offer reports isOfferSuccess as
     * false, and a failure becomes a single Error state rather than an error signal.
     */
    override fun invoke(it: CheckoutView.OverviewEvent.AfterpayCheckoutSuccess): ObservableSource<out OverviewState> =
        presenter
            .afterpayInteractor
            .confirmCheckout(params = it.params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { order ->
                view.routeEvent(
                    event = CheckoutView.OverviewAction.PaymentSuccess(
                        isOfferSuccess = order.offer ?: false,
                        orderId = order.orderNumber,
                        isFreeSneaker = false,
                        paymentState = presenter.viewState?.powerPayState,
                        productTemplateSlug = presenter.productTemplateSlug,
                        productId = presenter.viewState?.productId,
                    ),
                )
            }
            .map<OverviewState> { OverviewState.Unchanged }
            .startWith(OverviewState.Loading)
            .onErrorReturn { error -> OverviewState.Error(error = error) }
}
