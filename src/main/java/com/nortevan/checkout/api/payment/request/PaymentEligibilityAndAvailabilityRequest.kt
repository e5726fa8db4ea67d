/*
 * Request body for a payment eligibility check; the first three fields are required in JSON, and
 * the other four fall back to the defaults shown.
 */
package com.nortevan.checkout.api.payment.request

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PaymentEligibilityAndAvailabilityRequest(
  val countryCode: String,
  val finalPriceCents: Long,
  val orderType: Int,
  val goatStorage: Boolean = false,
  val shippingRegion: String? = null,
  val currency: String? = null,
  val paymentMethod: Int? = null
)
