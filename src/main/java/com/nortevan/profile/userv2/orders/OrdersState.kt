package com.nortevan.profile.userv2.orders

/**
 * orders defaults to null, not empty, so an unset list stays distinguishable from an empty one.
 */
data class OrdersState(
    val orders: List<Order>? = null,
    val isLastPage: Boolean = false,
)
