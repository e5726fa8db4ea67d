/*
 * Holds an order list, null by default, and a last-page flag.
 */
package com.nortevan.profile.userv2.orders

import com.nortevan.orders.Order

data class OrdersState(
    val orders: List<Order>? = null,
    val isLastPage: Boolean = false,
)
