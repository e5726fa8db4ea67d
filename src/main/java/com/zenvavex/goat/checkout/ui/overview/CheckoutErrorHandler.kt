/*
 * Turns a checkout failure into a stream of OverviewState, choosing the path by error type and
 * code. The NetworkError codes out_of_stock and delivery_dates_update each fetch the order again,
 * pass the result through a retry handler and hand it to presenter.resolveOrderObservable. Any
 * other error becomes a single OverviewState.Error delivered on the main thread.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.ui.overview.OrderOverviewViewState.OverviewState

import com.zenvavex.goat.api2.error.NetworkError
import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.analytics.checkoutInstantShipOutOfStockError
import com.nortevan.analytics.checkoutOutOfStockError
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers

internal class CheckoutErrorHandler(
    private val previousOrder: CheckoutOrder,
    private val presenter: CheckoutOverviewPresenter
) : (Throwable) -> ObservableSource<out OverviewState> {
    override fun invoke(error: Throwable): ObservableSource<out OverviewState> =
        when {
            // Logs the instant-ship or the standard out-of-stock event, depending on
            // previousOrder.isInstantShip, and keys both by the presenter's template slug.
            error is NetworkError && error.errorCode == "out_of_stock" -> {
                logAnalyticsEvent(
                    if (previousOrder.isInstantShip) checkoutInstantShipOutOfStockError(
                        presenter.productTemplateSlug
                    ) else checkoutOutOfStockError(presenter.productTemplateSlug)
                )
                // If the update fails, NetworkErrorWrapper replaces that failure, so
                // OutOfStockRetryHandler only ever receives a successfully updated order.
                val orderError = presenter.updateProductTemplateOrderInteractor.execute()
                    .onErrorResumeNext(NetworkErrorWrapper)
                    .flatMap(OutOfStockRetryHandler(presenter, error, previousOrder))
                presenter.resolveOrderObservable(orderError)
            }
            // This branch refreshes the order instead of updating it. DeliveryDatesRetryHandler
            // then emits the refreshed order before raising the original error again.
            error is NetworkError && error.errorCode == "delivery_dates_update" -> {
                val orderError = presenter.orderInteractor.refreshOrder()
                    .flatMap(DeliveryDatesRetryHandler(error))
                presenter.resolveOrderObservable(orderError)
            }
            else -> {
                Observable.just(OverviewState.Error(error))
                    .observeOn(AndroidSchedulers.mainThread())
            }
        }
}
