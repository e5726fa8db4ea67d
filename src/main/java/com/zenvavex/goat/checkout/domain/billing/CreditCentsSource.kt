/*
 * Contract that emits a credit amount in cents as an Observable.
 */
package com.zenvavex.goat.checkout.domain.billing

import io.reactivex.Observable

interface CreditCentsSource {
    fun getCreditCents(): Observable<Int>
}
