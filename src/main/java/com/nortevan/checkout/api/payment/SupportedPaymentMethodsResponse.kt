package com.nortevan.checkout.api.payment

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * The list is required, so a missing or null "billingInfos" fails parsing.
 */
@JsonClass(generateAdapter = true)
data class SupportedPaymentMethodsResponse(
  // Maps JSON field "billingInfos" to property "paymentMethodDetails"
  @Json(
      name = "billingInfos")
  val paymentMethodDetails: List<PaymentMethodResponse>,
)
