package com.nortevan.sms.verification.request

import com.google.gson.annotations.SerializedName

/**
 * Request for sending the "code" to the phone specified.
 *
 * [phone] the phone to send the message to
 * [code] the code to send
 * [isSignUp] true if this is a sign up request, false if not
 */
data class SendSMSCodeRequest(

    @SerializedName("phone")
    private val phone: String,

    @SerializedName("code")
    private val code: String,

    @SerializedName("sign_up")
    private val isSignUp: Boolean
)
