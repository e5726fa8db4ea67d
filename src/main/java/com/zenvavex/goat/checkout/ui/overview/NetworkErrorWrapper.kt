/*
 * Serves as an onErrorResumeNext fallback: it replaces any upstream failure with an error stream
 * carrying CheckoutException.ProductPurchasedNoAlternateFound. That exception keeps the original
 * message and also receives the original throwable.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.CheckoutException
import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable
import io.reactivex.ObservableSource

internal object NetworkErrorWrapper : (Throwable) -> ObservableSource<out CheckoutOrder> {
    override fun invoke(orderError: Throwable): ObservableSource<out CheckoutOrder> =
        Observable.error<CheckoutOrder>(
            CheckoutException.ProductPurchasedNoAlternateFound(
                orderError.message,
                orderError
            )
        )
}
