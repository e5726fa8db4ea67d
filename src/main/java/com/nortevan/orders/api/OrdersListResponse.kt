/*
 * Moshi-mapped page of orders; metadata may be null, and orders may not.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersListResponse(
  val metadata: OrdersListMetadata?,
  val orders: List<OrderResponse>,
)
