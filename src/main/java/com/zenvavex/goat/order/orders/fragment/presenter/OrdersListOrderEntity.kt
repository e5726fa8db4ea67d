/*
 * Pairs an order with its size metadata, which may be null when absent.
 */
package com.zenvavex.goat.order.orders.fragment.presenter

import com.zenvavex.goat.legacy.models.order.Order
import com.zenvavex.goat.size.conversion.models.SizeMetaEntity

data class OrdersListOrderEntity(
        val order: Order,
        val sizeMetaEntity: SizeMetaEntity?
)
