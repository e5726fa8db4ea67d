/*
 * On order confirmation, logs a goat credit tap with the presenter's template slug and the order's
 * product id as text. It then asks the view to show goat credits for that order number.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.analytics.checkoutGoatCreditTap

internal class OrderConfirmHandler(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) {
    fun onOrderConfirmed(order: CheckoutOrder) {
        logAnalyticsEvent(checkoutGoatCreditTap(presenter.productTemplateSlug, "${order.productId}"))
        view.routeEvent(
            CheckoutView.OverviewAction.ShowGoatCredits(order.orderNumber)
        )
    }
}
