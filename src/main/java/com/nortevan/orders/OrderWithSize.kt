/*
 * Pairs an order with its size metadata, which may be null.
 */
package com.nortevan.orders

import com.nortevan.size.conversion.SizeMetadata

data class OrderWithSize(
    val order: Order,
    val size: SizeMetadata?
)
