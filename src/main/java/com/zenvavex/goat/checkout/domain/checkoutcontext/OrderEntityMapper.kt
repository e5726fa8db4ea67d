/*
 * Converts the OrderEntity from the non-Affirm completeOrder call into the CheckoutOrder emitted
 * downstream, using toCheckoutOrder.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.domain.mapper.toCheckoutOrder
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.repo.commons.model.OrderEntity

internal object OrderEntityMapper : (OrderEntity) -> CheckoutOrder {
  override fun invoke(orderEntity: OrderEntity) = orderEntity.toCheckoutOrder()
}
