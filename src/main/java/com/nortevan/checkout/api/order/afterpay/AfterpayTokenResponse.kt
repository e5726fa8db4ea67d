/*
 * Holds the optional Afterpay order token from a Moshi-parsed response.
 */
package com.nortevan.checkout.api.order.afterpay

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AfterpayTokenResponse(
    val afterpayOrderToken: String? = null,
)
