/*
 * Holds one non-null PayPal auth token, stored in JSON under the key "paypalAuthToken".
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class CreatePayPalAccountRequest(
    val paypalAuthToken: String
)
