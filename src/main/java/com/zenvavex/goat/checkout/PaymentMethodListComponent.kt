/*
 * Provides the payment method list presenter. Its Factory builds the component from a
 * CheckoutConfig plus giropay and PayPal subtext, and bindController attaches a
 * SelectPaymentMethodController.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.ui.payment.list.PaymentListPresenter
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController

interface PaymentMethodListComponent {
    val paymentMethodList: PaymentListPresenter

    interface Factory {
        fun create(
            paymentModule: CheckoutConfig,
            giropaySubtext: CharSequence,
            paypalSubtext: CharSequence
        ): PaymentMethodListComponent
    }

    fun bindController(controller: SelectPaymentMethodController)
}
