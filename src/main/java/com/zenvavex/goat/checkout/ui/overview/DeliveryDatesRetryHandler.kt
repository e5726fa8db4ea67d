/*
 * Wraps a refreshed order in a stream that emits the order and then fails with the stored error.
 * The true delayError flag on observeOn keeps the queued error from overtaking the order on the
 * main thread. As a result, subscribers get the refreshed order first and the failure after it.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import kotlin.collections.listOf

internal class DeliveryDatesRetryHandler(
    private val error: Throwable
) : (CheckoutOrder) -> ObservableSource<out CheckoutOrder> {
    override fun invoke(checkoutOrder: CheckoutOrder): ObservableSource<out CheckoutOrder> {
        val orderError = Observable.error<CheckoutOrder>(error)
        val noError = Observable.just(checkoutOrder)
        return Observable.concatDelayError(listOf(noError, orderError))
            .observeOn(AndroidSchedulers.mainThread(), true)
    }
}
