/*
 * Routes a PaymentSuccess action for a refreshed order, passing its order number, two false flags,
 * and the slugs and product id taken from the presenter.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction

final class RefreshHandlerRenderStateAction(private val view: CheckoutView, private val presenter: CheckoutOverviewPresenter) : (CheckoutOrder) -> Unit {

  override fun invoke(order: CheckoutOrder) {
    // The view state reads are null-safe, so a missing view state sends nulls instead of throwing.
    view.routeEvent(OverviewAction.PaymentSuccess(false, order.orderNumber, false, presenter.viewState?.productTemplateSlug, presenter.getProductTemplateSlug(), presenter.viewState?.productId))
  }
}
