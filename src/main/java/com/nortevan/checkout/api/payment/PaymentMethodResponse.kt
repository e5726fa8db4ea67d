/*
 * Stored payment method returned by the get, create, update and delete calls.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonClass

/**
 * An absent incidentalCard defaults to false.
 */
@JsonClass(generateAdapter = true) data class PaymentMethodResponse(
  val id: Int,
  val last4Digits: String?,
  val cardBrand: String?,
  val email: String?,
  val paymentType: String,
  val billingAddressId: Int?,
  val incidentalCard: Boolean? = false
)
