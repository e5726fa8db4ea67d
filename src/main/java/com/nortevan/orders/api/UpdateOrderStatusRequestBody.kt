/*
 * Carries the status action to apply and an optional carrier.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class UpdateOrderStatusRequestBody(
  val statusAction: String,
  val carrier: String?
)
