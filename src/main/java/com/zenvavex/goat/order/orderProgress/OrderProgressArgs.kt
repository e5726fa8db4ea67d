/*
 * Wraps the single order number argument in a plain, non-data class.
 */
package com.zenvavex.goat.order.orderProgress

class OrderProgressArgs(
    val orderNumber: String,
)
