/*
 * Carries a required Boolean success flag and a required message text, both read from JSON.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendOtpTokenResponse(
    val success: Boolean,
    val message: String,
)
