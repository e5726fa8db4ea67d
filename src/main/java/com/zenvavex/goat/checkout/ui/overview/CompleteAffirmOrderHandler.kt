/*
 * Completes an Affirm order and converts the outcome into overview states. The results are
 * observed on the main thread, where each completed order is routed to the view as a
 * PaymentSuccess action. Unlike the Afterpay handler, this one applies no subscribeOn and always
 * reports isOfferSuccess as false.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class CompleteAffirmOrderHandler(
    val presenter: CheckoutOverviewPresenter,
    val view: CheckoutView,
) : (CheckoutView.OverviewEvent.CompleteAffirmOrder) -> ObservableSource<out OverviewState> {

    /**
     * Emits AffirmBillingInProcess(true) first. Each completed order then yields Reset rather than
     * Unchanged, so NotUnchangedFilter keeps it, and a failure becomes one Error state.
     */
    override fun invoke(intent: CheckoutView.OverviewEvent.CompleteAffirmOrder): ObservableSource<out OverviewState> =
        presenter
            .affirmInteractor
            .completeOrder(params = intent.params)
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { order ->
                view.routeEvent(
                    event = CheckoutView.OverviewAction.PaymentSuccess(
                        isOfferSuccess = false,
                        orderId = order.orderNumber,
                        isFreeSneaker = false,
                        paymentState = presenter.viewState?.powerPayState,
                        productTemplateSlug = presenter.productTemplateSlug,
                        productId = presenter.viewState?.productId,
                    ),
                )
            }
            .map<OverviewState> { OverviewState.Reset }
            .startWith(OverviewState.AffirmBillingInProcess(true))
            .onErrorReturn { error -> OverviewState.Error(error = error) }
}
