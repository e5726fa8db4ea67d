/*
 * Holds one order action read from JSON: button, confirmation and modal texts, a carrier and an
 * optional address.
 */
package com.nortevan.orders.api

import com.nortevan.address.api.AddressResponse
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

/**
 * Every field is nullable, and the two interstitial fields use snake_case JSON keys.
 */
@JsonClass(generateAdapter = true)
data class OrderActionResponse(
    val buttonTitle: String?,
    val buttonAction: String?,
    val buttonType: String?,
    val confirmTitle: String?,
    val confirmMessage: String?,
    val carrier: String?,
    val address: AddressResponse?,
    @Json(name = "interstitial_title") val interstitialTitle: String?,
    @Json(name = "interstitial_message") val interstitialMessage: String?,
    val modalYesButton: String?,
    val modalNoButton: String?,
)
