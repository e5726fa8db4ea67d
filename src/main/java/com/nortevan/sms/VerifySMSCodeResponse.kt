/*
 * Reply to the verify call: a success flag and the phone number read from normalized_phone.
 */
package com.nortevan.sms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySMSCodeResponse(
    val success: Boolean,
    @Json(name = "normalized_phone")
    val normalizedPhone: String,
)
