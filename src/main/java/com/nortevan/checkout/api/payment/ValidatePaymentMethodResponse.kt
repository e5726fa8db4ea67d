/*
 * Payment-method validation result; every property has a default, so JSON may omit any.
 */
package com.nortevan.checkout.api.payment

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidatePaymentMethodResponse(
  val isValid: Boolean = false,
  val errorTypes: List<String> = emptyList(),
  val errorMessages: List<String> = emptyList()
)
