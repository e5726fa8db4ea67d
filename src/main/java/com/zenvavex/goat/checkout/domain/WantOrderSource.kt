/*
 * Creates a checkout order from a want id, with optional address and billing info ids and a
 * required but nullable expected price.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface WantOrderSource {
    fun createWantOrder(wantId: Int, addressId: Int? = null, billingInfoId: Int? = null, expectedPriceCents: Int?): Observable<CheckoutOrder>
}
