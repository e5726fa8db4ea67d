/*
 * Takes the order updated after an out_of_stock failure, emits it, then fails with the error the
 * presenter builds from the original error, the previous order and the new one. The true
 * delayError flag on observeOn makes subscribers see the new order before that failure.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.collections.listOf

internal class OutOfStockRetryHandler(
    private val presenter: CheckoutOverviewPresenter,
    private val error: Throwable,
    private val previousOrder: CheckoutOrder
) : (CheckoutOrder) -> ObservableSource<out CheckoutOrder> {
    override fun invoke(checkoutOrder: CheckoutOrder): ObservableSource<out CheckoutOrder> {
        val orderError = Observable.error<CheckoutOrder>(
            presenter.createOrderUnavailableError(error, previousOrder, checkoutOrder)
        )
        val noError = Observable.just(checkoutOrder)
        return Observable.concatDelayError(listOf(noError, orderError))
            .observeOn(AndroidSchedulers.mainThread(), true)
    }
}
