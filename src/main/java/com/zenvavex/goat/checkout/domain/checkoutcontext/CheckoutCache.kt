/*
 * Keeps at most one CheckoutOrder in memory. cacheCheckout replaces it and emits it again, and
 * observeCachedCheckout reads it. Both calls are lazy, so nothing is stored or read until the
 * returned stream is subscribed.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.model.CheckoutOrder

import io.reactivex.Maybe
import io.reactivex.MaybeEmitter
import io.reactivex.Observable

class CheckoutCache {
    private var cachedCheckout: CheckoutOrder? = null

    private fun emitCachedCheckout(emitter: MaybeEmitter<CheckoutOrder>) {
        // Copied into a local val so the null check and the emission use the same value, because a
        // mutable property cannot be smart-cast.
        val checkout = cachedCheckout

        if (!emitter.isDisposed) {
            checkout?.let { emitter.onSuccess(it) } ?: emitter.onComplete()
        }
    }

    private fun storeCheckout(checkoutToPut: CheckoutOrder): CheckoutOrder {
        cachedCheckout = checkoutToPut
        return checkoutToPut
    }

    /**
     * Each subscription reads the current value: it succeeds with the stored order, or completes
     * empty if none has been cached yet.
     */
    fun observeCachedCheckout(): Maybe<CheckoutOrder> =
        Maybe.create(::emitCachedCheckout)

    /**
     * The order is stored only when this Observable is subscribed. A discarded stream leaves the
     * previous order in place.
     */
    fun cacheCheckout(checkoutToPut: CheckoutOrder): Observable<CheckoutOrder> =
        Observable.fromCallable { storeCheckout(checkoutToPut) }
}
