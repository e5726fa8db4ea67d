/*
 * Request body for opening a PayPal session; finalPriceCents may be omitted and then defaults to
 * null, while the three strings are required.
 */
package com.nortevan.checkout.api.order.paypal

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PayPalSessionRequest(
    val finalPriceCents: Long? = null,
    val redirectConfirmUrl: String,
    val redirectCancelURL: String,
    val shoppingRegion: String
)
