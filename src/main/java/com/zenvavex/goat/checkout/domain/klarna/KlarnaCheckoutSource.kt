/*
 * Provides a Klarna session through a suspending call and the Klarna checkout order as an
 * Observable.
 */
package com.zenvavex.goat.checkout.domain.klarna

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.repo.commons.model.KlarnaSessionEntity

import io.reactivex.Observable

interface KlarnaCheckoutSource {
    suspend fun getKlarnaSession(): KlarnaSessionEntity
    fun getKlarnaCheckout(): Observable<CheckoutOrder>
}
