/*
 * Moshi-mapped page of in-progress orders; metadata is optional and orders is required.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrdersInProgressListResponse(
  val metadata: OrdersListMetadata?,
  val orders: List<OrderInProgressResponse>,
)
