/*
 * Runs after an Affirm order completes. It builds InstantShipData from the checkout order's
 * prices, logs the ship event with the selected currency, and starts buyer authorization when the
 * order has a transaction id.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.base.libs.model.InstantShipData
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity

internal class AffirmOrderCompletionSuccess(
  private val checkoutOrder: CheckoutOrder,
  private val checkoutContext: CheckoutContextImpl,
  private val orderEntity: OrderEntity,
  private val selectedCurrency: CurrencyEntity.Currency
) : (OrderEntity) -> Unit {
  override fun invoke(orderEntity: OrderEntity) {
    val instantShipData =
      InstantShipData(
        checkoutOrder.isInstantShip,
        checkoutOrder.alternateOrderPriceCents != null,
        instantShipPrice =
          when {
            // Example: isInstantShip true, alternateOrderPriceCents 15000 and priceCents 20000
            // give instantShipPrice 15000 and dropShipPrice 20000. With isInstantShip false the
            // two swap, and dropShipPrice stays null when there is no alternate price.
            checkoutOrder.isInstantShip ->
              if (checkoutOrder.alternateOrderPriceCents != null) {
                checkoutOrder.alternateOrderPriceCents!!
              } else {
                checkoutOrder.priceCents
              }

            else -> checkoutOrder.priceCents
          },
        dropShipPrice =
          when {
            checkoutOrder.isInstantShip -> checkoutOrder.priceCents
            else -> checkoutOrder.alternateOrderPriceCents
          }
      )

    // Logs and authorizes the order captured at construction, not the emitted one
    checkoutContext.analyticsTracker.logOrderShip(
      this.orderEntity,
      instantShipData,
      checkoutContext.flavor,
      selectedCurrency
    )
    // A null transaction id means buyerAuth is skipped.
    this.orderEntity.transactionId?.apply {
      checkoutContext.buyerAuth(this)
    }
  }
}
