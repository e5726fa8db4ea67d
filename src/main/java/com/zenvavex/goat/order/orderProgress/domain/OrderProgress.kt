package com.zenvavex.goat.order.orderProgress.domain

/**
 * The steps of one order's progress, in the order the server lists them.
 */
data class OrderProgress(
    val items: List<OrderProgressItem>,
)
