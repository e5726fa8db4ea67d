package com.nortevan.sms.verification.request

import com.google.gson.annotations.SerializedName

/**
 * Request for verifying a phone and one time passcode (OTP).
 *
 * [phone] the phone to verify
 * [code] the code expected to exist for the [phone] if it is valid.
 * [otp] the one time password that was received on the phone.
 */
data class VerifySMSCodeRequest(

    @SerializedName("phone")
    private val phone: String,

    @SerializedName("code")
    private val code: String,

    @SerializedName("otp")
    private val otp: String
)
