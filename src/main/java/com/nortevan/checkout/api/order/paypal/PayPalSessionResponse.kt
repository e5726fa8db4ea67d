/*
 * Response carrying the PayPal checkout link as a required string.
 */
package com.nortevan.checkout.api.order.paypal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayPalSessionResponse(
    val paypalCheckoutLink: String
)
