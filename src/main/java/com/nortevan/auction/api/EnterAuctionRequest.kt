/*
 * Holds an auction id plus payment and shipping ids; paymentMethodId uses the JSON key
 * billingInfoId.
 */
package com.nortevan.auction.api

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EnterAuctionRequest(
    val id: String,
    @Json(name = "billingInfoId")
    val paymentMethodId: String,
    val shippingAddressId: String,
    val paymentNonce: String?
)
