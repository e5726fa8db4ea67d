/*
 * Logs a promo code analytics event with the order's final price. It then sends the view a price
 * effect with the promo id, the price, the checkout key and a no-promo flag.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.base.libs.logAnalyticsEvent
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.nortevan.analytics.checkoutPromoCodeViewTap

/**
 * Consumes price data, logs the analytics event and shows the price.
 */
class PriceAnalyticsConsumer(
    private val presenter: CheckoutOverviewPresenter,
    private val view: CheckoutView
) {
    fun onPriceLoaded(order: CheckoutOrder) {
        val finalPriceCents = order.finalPriceCents
        // -100 stands for "no promo code selected"
        val promoCodeId = order.selectedPromoCodeId ?: -100
        // True only when the order has no selected promo code and the promo code manager reports
        // that it has none.
        val noPromoCodes = order.selectedPromoCodeId == null && !presenter.promoCodeManager.hasPromoCodes()
        logAnalyticsEvent(
            checkoutPromoCodeViewTap(
                presenter.productTemplateSlug,
                finalPriceCents.toString()
            )
        )
        view.routeEvent(
            CheckoutView.OverviewAction.ShowPriceEffect(
                promoCodeId,
                finalPriceCents,
                order.checkoutKey,
                noPromoCodes
            )
        )
    }
}
