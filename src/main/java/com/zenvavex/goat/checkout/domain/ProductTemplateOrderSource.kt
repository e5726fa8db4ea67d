/*
 * Creates a checkout order for a product template in a given size and box condition.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface ProductTemplateOrderSource {
    /**
     * addressId and billingInfoId default to null, but expectedPriceCents has no default and must
     * always be passed, even as null.
     */
    fun createProductTemplateOrder(productTemplateId: Int, size: Float, boxCondition: String, addressId: Int? = null, billingInfoId: Int? = null, expectedPriceCents: Int?): Observable<CheckoutOrder>
}
