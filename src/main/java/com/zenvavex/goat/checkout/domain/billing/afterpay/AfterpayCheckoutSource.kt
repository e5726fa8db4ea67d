/*
 * Declares how checkout gets Afterpay credentials as a string pair and loads an order by Afterpay
 * token.
 */
package com.zenvavex.goat.checkout.domain.billing.afterpay

import com.zenvavex.goat.checkout.model.CheckoutOrder

import io.reactivex.Observable

interface AfterpayCheckoutSource {
    fun getAfterpayCredentials(): Observable<Pair<String, String>>
    fun fetchCheckoutByToken(afterpayToken: String): Observable<CheckoutOrder>
}
