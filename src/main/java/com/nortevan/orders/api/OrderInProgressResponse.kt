/*
 * Holds an order in progress read from JSON: three required integers, an optional product, buyer
 * and seller action lists, progress steps and an expired add-on text.
 */
package com.nortevan.orders.api

import com.nortevan.producttemplate.api.product.ProductResponse
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderInProgressResponse(
    val id: Int,
    val userId: Int,
    val number: Int,
    val product: ProductResponse?,
    val buyerActions: List<OrderActionResponse>?,
    val sellerActions: List<OrderActionResponse>?,
    val progress: List<OrderProgressResponse>?,
    val addOnExpiredBody: String?,
)
