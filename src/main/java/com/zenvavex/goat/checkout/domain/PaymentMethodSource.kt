/*
 * Emits CheckoutInstance values for payment method selection, alongside a no-argument reset call.
 */
package com.zenvavex.goat.checkout.domain

import com.zenvavex.goat.checkout.model.CheckoutInstance
import io.reactivex.Observable

interface PaymentMethodSource {
    fun observePaymentMethod(): Observable<CheckoutInstance>
    fun reset()
}
