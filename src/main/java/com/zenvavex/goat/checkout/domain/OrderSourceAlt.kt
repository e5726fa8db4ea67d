/*
 * Streams a single CheckoutOrder stream through observeOrder.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface OrderSourceAlt {
    fun observeOrder(): Observable<CheckoutOrder>
}
