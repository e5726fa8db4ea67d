/*
 * Pairs one order with its size metadata, which may be absent.
 */
package com.nortevan.user.orders

import com.zenvavex.goat.size.conversion.models.SizeMetaEntity

data class OrdersToSizeMetaEntity(
    val orderDetails: OrderDetails,
    val sizeMetaEntity: SizeMetaEntity?
)
