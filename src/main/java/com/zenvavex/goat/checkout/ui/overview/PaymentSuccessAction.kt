/*
 * Builds a PaymentSuccess action for a completed order and routes it to the view; only the order
 * number comes from the order itself.
 */
package com.zenvavex.goat.checkout.ui.overview

import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.checkout.ui.overview.CheckoutView.OverviewAction

internal class PaymentSuccessAction(
  private val view: CheckoutView,
  private val viewState: OrderOverviewViewState,
  private val presenter: CheckoutOverviewPresenter
) : (CheckoutOrder) -> Unit {

  override fun invoke(order: CheckoutOrder) {
    // Size and product id come from the view state, the template slug from the presenter, and both
    // flags are fixed to false.
    val action = OverviewAction.PaymentSuccess(
      inventoryReservationEnabled = false,
      orderNumber = order.orderNumber,
      isGiftWrapped = false,
          sneakerSize = viewState.sneakerSize,
      productTemplateSlug = presenter.productTemplateSlug,
      productId = viewState.productId
    )
    view.routeEvent(action)
  }
}
