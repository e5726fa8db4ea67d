package com.nortevan.sms.verification

interface SMSVerificationRepository {
    /**
     * Verifies the given [otp] for a phone
     */
    suspend fun verifyCode(phone: String, code: String, otp: String): String

    /**
     * Call the API to send a text message to a given phone
     */
    suspend fun sendCode(phone: String, code: String, isSignUp: Boolean): Boolean
}
