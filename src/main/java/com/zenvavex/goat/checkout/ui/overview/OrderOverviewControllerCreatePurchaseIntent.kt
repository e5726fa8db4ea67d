/*
 * Builds an AddPaymentMethod event from each Unit trigger, pairing the captured productId with the
 * order's apparel flag.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.models.PaymentOrder
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import kotlin.Unit

final class OrderOverviewControllerCreatePurchaseIntent(
    private val productId: Int?,
    private final val paymentOrder: PaymentOrder,
) : (Unit) -> OverviewEvent.AddPaymentMethod {

    override fun invoke(it: Unit): OverviewEvent.AddPaymentMethod {
        // productId may be null and is passed on unchanged; isApparelProduct is read from
        // paymentOrder on each call, not at construction.
        return OverviewEvent.AddPaymentMethod(productId, paymentOrder.isApparelProduct)
    }
}
