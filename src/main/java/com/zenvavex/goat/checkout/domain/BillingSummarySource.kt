/*
 * Streams CheckoutOrder values for the billing summary as an Observable.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface BillingSummarySource {
    fun observeBillingSummary(): Observable<CheckoutOrder>
}
