/*
 * Reply to the send call, holding one required success flag.
 */
package com.nortevan.sms

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SendSMSCodeResponse(
    val success: Boolean,
)
