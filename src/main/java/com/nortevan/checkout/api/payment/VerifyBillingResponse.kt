package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonClass

/**
 * A response without "success" parses as false.
 */
@JsonClass(generateAdapter = true)
data class VerifyBillingResponse(
  // Maps JSON field "success" to property "success"
  val success: Boolean = false
)
