/*
 * Carries one required, non-null gift card code; Moshi codegen serializes it through
 * ValidateCodeRequestJsonAdapter.
 */
package com.nortevan.checkout.api.order.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateCodeRequest(
  val giftCardCode: String,
)
