package com.nortevan.orders

/**
 * metadata is private, yet still counts in equals, hashCode and toString.
 */
data class OrdersListData(
    private val metadata: OrdersListMetadata?,
    val orders: List<Order>
)
