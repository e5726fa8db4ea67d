package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.ui.payment.list.PaymentMethodListPresenter
import com.zenvavex.goat.checkout.ui.payment.list.SelectPaymentMethodController

/**
 * Exposes the payment method list presenter; the factory takes the giropay and PayPal subtext
 * strings.
 */
interface PaymentMethodListComponent {
    val paymentMethodList: PaymentMethodListPresenter

    interface PaymentMethodListComponentFactory {
        fun create(
            paymentModule: CheckoutConfig,
            giropaySubtext: CharSequence,
            paypalSubtext: CharSequence
        ): PaymentMethodListComponent
    }

    fun bindController(controller: SelectPaymentMethodController)
}
