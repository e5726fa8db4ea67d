/*
 * Streams ShippingMethodInfo values for the cart totals as an Observable.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.ShippingMethodInfo
import io.reactivex.Observable

interface CartTotalsSource {
    fun observeCartTotals(): Observable<ShippingMethodInfo>
}
