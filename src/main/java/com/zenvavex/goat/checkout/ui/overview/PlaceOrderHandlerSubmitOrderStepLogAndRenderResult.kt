/*
 * For each payment method count, logs a checkoutAddPaymentTap event for the order, then routes a
 * PaymentsList action carrying the count and prices from the presenter's current view state.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewEvent
import com.nortevan.analytics.checkoutAddPaymentTap
import com.zenvavex.goat.base.libs.logAnalyticsEvent

final class PlaceOrderHandlerSubmitOrderStepLogAndRenderResult(private val presenter: CheckoutOverviewPresenter, private val intent: OverviewEvent.AddPaymentMethod, private val order: CheckoutOrder, private val view: CheckoutView) : (Int) -> Unit {

  override fun invoke(count: Int) {
    val productSlug = presenter.getProductTemplateSlug()
    // A missing apparel flag is logged as false.
    val isApparelProduct = intent.isApparelProduct ?: false
    // A null productId becomes the text "null" here, because toString on a nullable Int returns
    // that rather than failing.
    val productId = intent.productId.toString()
    logAnalyticsEvent(checkoutAddPaymentTap(order.orderNumber, productSlug, isApparelProduct, productId, "", ""))
    // Throws if the presenter has no view state yet, and by then the analytics event has already
    // been logged.
    val state = presenter.viewState!!
    view.routeEvent(OverviewAction.PaymentsList(count, state.finalPriceCents, state.localizedFinalPriceCents, state.isOffer, state.hasAfterpayInstallments, state.afterpayInstallmentCents))
  }
}
