/*
 * Changes the order either by promo code or by general order info. Each call emits the resulting
 * CheckoutOrder as an Observable.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.api.request.orders.UpdateOrderRequest
import com.zenvavex.goat.api.request.orders.UpdatePromoCode
import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface OrderUpdater {

    fun updatePromoCode(request: UpdatePromoCode): Observable<CheckoutOrder>

    fun updateOrder(request: UpdateOrderRequest.Info): Observable<CheckoutOrder>

}
