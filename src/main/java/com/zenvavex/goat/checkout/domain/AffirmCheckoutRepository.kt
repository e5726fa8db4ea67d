/*
 * Submits an Affirm token and emits the resulting checkout order as an Observable.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface AffirmCheckoutRepository {
    fun submitAffirmToken(affirmToken: String): Observable<CheckoutOrder>
}
