/*
 * Logs a checkout payment-tap analytics event for a PayPal selection, taking the product template
 * slug from the presenter and always reporting the payment method as paypal.
 */
package com.zenvavex.goat.checkout.ui.payment.list

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.nortevan.analytics.checkoutPaymentTap

class PayPalTracker(private val presenter: PaymentListPresenter) {
    fun trackPayPalSelection(i: PaymentListView.Intent.SelectPayPal) {
        val promoCode = ""
        val vendor = ""
        val bundleId = ""
        val productSlug = ""

        val paymentMethod = "paypal"

        logAnalyticsEvent(checkoutPaymentTap(promoCode, presenter.productTemplateSlug, paymentMethod, vendor, productSlug, bundleId))
    }
}
