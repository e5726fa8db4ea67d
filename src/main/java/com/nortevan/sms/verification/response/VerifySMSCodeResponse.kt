package com.nortevan.sms.verification.response

import com.google.gson.annotations.SerializedName

/**
 * Response for a verify sms option.
 *
 * [success] true if the message was verified successfully
 * [normalized_phone] the phone that was actually used to verify.
 */
data class VerifySMSCodeResponse(
    @SerializedName("success")
    val success: Boolean,

    @SerializedName("normalized_phone")
    val normalized_phone: String
)
