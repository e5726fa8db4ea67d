/*
 * Holds one direction's orders, with optional metadata; the defaults give an empty list.
 */
package com.nortevan.user.orders

data class OrdersListData(
        val metadata: OrdersListMetadata? = null,
        val ordersToConvertedSizeEntityList: List<OrdersToSizeMetaEntity> = emptyList()
)
