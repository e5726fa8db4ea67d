package com.nortevan.sms.verification.response

import com.google.gson.annotations.SerializedName

/**
 * Response for sending the "code" to be used in the SMS when routing to verify the phone.
 *
 * [success] true indicates an SMS verification message was sent.
 */
data class SendSMSCodeResponse(
    @SerializedName("success")
    val success: Boolean
)
