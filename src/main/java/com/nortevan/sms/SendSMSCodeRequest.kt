/*
 * Body of the send call; isSignUp travels under the JSON key sign_up.
 */
package com.nortevan.sms

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSMSCodeRequest(
    val phone: String,
    val code: String,
    @Json(name = "sign_up") val isSignUp: Boolean,
)
