/*
 * Declares the order cache contract; unlike the address and billing caches, entries are keyed by
 * order number string.
 */
package com.zenvavex.goat.repo.commons.cache

import com.zenvavex.goat.repo.commons.model.OrderEntity

interface OrderCache {
    fun getOrder(orderNumber: String): OrderEntity?
    fun getAll(): List<OrderEntity>
    fun putOrder(order: OrderEntity): OrderEntity
    fun deleteOrder(orderNumber: String)
    fun clear()
}
