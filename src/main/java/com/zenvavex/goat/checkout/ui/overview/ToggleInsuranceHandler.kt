package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

internal class ToggleInsuranceHandler(
    val presenter: CheckoutOverviewPresenter,
    val view: CheckoutView,
) : (CheckoutView.OverviewEvent.ToggleInsurance) -> ObservableSource<out OverviewState> {

    /**
     * Starts with Loading and runs the toggle on Schedulers.io(). For each order it renders
     * PaymentSuccess on the main thread, then emits Unchanged. A null offer counts as false, and
     * an error becomes an Error state.
     */
    override fun invoke(it: CheckoutView.OverviewEvent.ToggleInsurance): ObservableSource<out OverviewState> =
        presenter
            .toggleInsuranceInteractor
            .toggleInsurance()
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
