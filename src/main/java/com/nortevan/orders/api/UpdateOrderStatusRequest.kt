/*
 * Nests the status-change fields under a single order key when serialized.
 */
package com.nortevan.orders.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class UpdateOrderStatusRequest(val order: UpdateOrderStatusRequestBody) {
  companion object {
    fun create(statusAction: String, carrier: String?) =
      UpdateOrderStatusRequest(
        order = UpdateOrderStatusRequestBody(statusAction, carrier),
      )
  }
}
