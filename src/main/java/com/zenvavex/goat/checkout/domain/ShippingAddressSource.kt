/*
 * Streams CheckoutOrder values for the shipping address step.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutOrder
import io.reactivex.Observable

interface ShippingAddressSource {
    fun observeShippingAddress(): Observable<CheckoutOrder>
}
