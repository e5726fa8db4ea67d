/*
 * Wraps the toCheckoutOrder extension as a function object, so an order stream can end with
 * map(OrderToCheckoutMapper::invoke) and emit CheckoutOrder values.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.checkout.domain.mapper.toCheckoutOrder
import com.zenvavex.goat.checkout.model.CheckoutOrder
import com.zenvavex.goat.repo.commons.model.OrderEntity

object OrderToCheckoutMapper : Function1<OrderEntity, CheckoutOrder> {
    override fun invoke(orderEntity: OrderEntity): CheckoutOrder {
        return orderEntity.toCheckoutOrder()
    }
}
