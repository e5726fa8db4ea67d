/*
 * One progress step with order, key, display name and checked flag, all nullable.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class OrderProgressResponse(
    val order: Int?,
    val key: String?,
    val displayName: String?,
    val checked: Boolean?,
)
