/*
 * Request body holding one string, serialized under the JSON key otp_attempt.
 */
package com.nortevan.user.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifyTwofaCodeRequest(
    val otp_attempt: String,
)
