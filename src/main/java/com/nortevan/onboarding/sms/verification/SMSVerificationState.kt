/*
 * Immutable snapshot of the SMS verification screen; SMSVerificationState() yields empty strings,
 * countDown 60 and every flag false.
 */
package com.nortevan.onboarding.sms.verification

data class SMSVerificationState(
    val countryCode: String = "",
    val phoneNumber: String = "",
    val countDown: Int = 60,
    val isVerificationCodeExpired: Boolean = false,
    val isInputCodeInvalid: Boolean = false,
    val isSubmitting: Boolean = false
)
