/*
 * Request body for a cart order; both fields are optional and nullable.
 */
package com.nortevan.cart.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CartOrderRequest(val androidPayEnabled: Boolean?, val billingInfoId: String?)
