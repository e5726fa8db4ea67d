package com.nortevan.sms.verification

/**
 * State for [com.nortevan.sms.verification.conductor.SMSVerificationScreen]
 */
data class SMSVerificationState(
        val countryCode: String,
        val phoneNumber: String,
        val showProgressBar: Boolean = false,
        val countDown: Int = 60,
        val isVerificationCodeExpired: Boolean = false,
        val isInputCodeInvalid: Boolean = false
)
