/*
 * Holds orders with nullable metadata; the metadata is private, so callers read only orders.
 */
package com.nortevan.orders

import com.nortevan.orders.api.OrdersListMetadata

data class OrdersListData(
    private val metadata: OrdersListMetadata?,
    val orders: List<Order>
)
