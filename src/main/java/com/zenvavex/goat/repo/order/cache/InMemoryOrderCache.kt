/*
 * Holds orders in memory keyed by order number: a put with an existing number replaces that entry,
 * and getOrder throws NoSuchValueError for an absent number rather than returning null.
 */
package com.zenvavex.goat.repo.order.cache

import com.zenvavex.goat.errors.NoSuchValueError
import com.zenvavex.goat.repo.commons.cache.OrderCache
import com.zenvavex.goat.repo.commons.model.OrderEntity
import javax.inject.Inject

class InMemoryOrderCache @Inject constructor() : OrderCache {

  private val map = mutableMapOf<String, OrderEntity>()

  override fun clear() {
    map.clear()
  }

  override fun deleteOrder(orderNumber: String) {
    map.remove(orderNumber)
  }

  override fun getAll(): List<OrderEntity> {
    // toList copies the values, so later changes to the cache don't alter the returned list.
    return map.values.toList()
  }

  override fun getOrder(orderNumber: String): OrderEntity {
    return map[orderNumber] ?: throw NoSuchValueError("No order with id $orderNumber found")
  }

  override fun putOrder(order: OrderEntity): OrderEntity {
    map[order.orderNumber] = order
    return map[order.orderNumber]!!
  }
}
