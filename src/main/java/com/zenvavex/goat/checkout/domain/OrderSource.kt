/*
 * Offers two separate order streams, one for the current order and one for a pending order.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface OrderSource {
    fun observeCurrentOrder(): Observable<CheckoutOrder>
    fun observePendingOrder(): Observable<CheckoutOrder>
}
