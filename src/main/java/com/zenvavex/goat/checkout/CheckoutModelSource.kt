/*
 * Exposes a stream of CompleteOrderSuccess models for checkout to observe.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.model.CompleteOrderSuccess
import io.reactivex.Observable

interface CheckoutModelSource {
    fun observeCheckoutModel(): Observable<CompleteOrderSuccess>
}
