/*
 * Body of the verify call: three required strings, phone, code and otp.
 */
package com.nortevan.sms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerifySMSCodeRequest(
    val phone: String,
    val code: String,
    val otp: String,
)
