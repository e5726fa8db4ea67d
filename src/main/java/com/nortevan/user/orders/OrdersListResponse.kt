/*
 * Parsed orders-list reply: optional metadata plus orders from the JSON "orders" key.
 */
package com.nortevan.user.orders

import com.google.gson.annotations.SerializedName

data class OrdersListResponse(
    val metadata: OrdersListMetadata? = null,
    @SerializedName("orders")
    val ordersList: List<OrderDetails> = listOf()
)
