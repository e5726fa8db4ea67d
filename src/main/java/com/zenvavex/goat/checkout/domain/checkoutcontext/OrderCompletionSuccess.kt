/*
 * Runs after a non-Affirm order completes. It derives InstantShipData from the checkout order's
 * prices, records the ship event with the selected currency, and starts buyer authorization if a
 * transaction id is present.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.base.libs.model.InstantShipData
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.repo.commons.model.OrderEntity

internal class OrderCompletionSuccess(
  private val checkoutOrder: CheckoutOrder,
  private val checkoutContext: CheckoutContextImpl,
  private val orderEntity: OrderEntity,
  private val selectedCurrency: CurrencyEntity.Currency
) : (OrderEntity) -> Unit {
  /**
   * The parameter shadows the orderEntity field, so the unqualified uses below refer to the
   * completeOrder result.
   */
  override fun invoke(orderEntity: OrderEntity) {
    val instantShipData =
      InstantShipData(
        checkoutOrder.isInstantShip,
        checkoutOrder.alternateOrderPriceCents != null,
        instantShipPrice =
          when {
            // Example: isInstantShip true with alternateOrderPriceCents 15000 and priceCents 20000
            // yields instant 15000 and drop 20000; when false the values swap.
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

    // Logs and authorizes the emitted order
    checkoutContext.analyticsTracker.logOrderShip(
      orderEntity,
      instantShipData,
      checkoutContext.flavor,
      selectedCurrency
    )
    orderEntity.transactionId?.apply {
      checkoutContext.buyerAuth(this)
    }
  }
}
