/*
 * Returns the order it is given unchanged, so mapping over it keeps the stream's value as it is.
 */
package com.zenvavex.goat.checkout.domain.checkoutcontext

import com.zenvavex.goat.repo.commons.model.OrderEntity

object IdentityOrderMapper : Function1<OrderEntity, OrderEntity> {
    override fun invoke(orderEntity: OrderEntity): OrderEntity {
        return orderEntity
    }
}
