/*
 * Converts the OrderEntity returned by the Affirm completeOrder call into the CheckoutOrder the
 * chain emits, using the toCheckoutOrder extension.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.domain.mapper.toCheckoutOrder
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.repo.commons.model.OrderEntity

internal object AffirmOrderEntityMapper : (OrderEntity) -> CheckoutOrder {
  override fun invoke(orderEntity: OrderEntity) = orderEntity.toCheckoutOrder()
}
