/*
 * Streams CheckoutOrder values carrying the order details.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface OrderDetailsSource {
    fun observeOrderDetails(): Observable<CheckoutOrder>
}
