/*
 * Sealed set of SMS verification screen actions, so a when over it can cover every case.
 */
package com.nortevan.onboarding.sms.verification

sealed class SMSVerificationEvent {

    object Resend : SMSVerificationEvent()
    object Dismiss : SMSVerificationEvent()
    object Back : SMSVerificationEvent()
    
    data class VerificationCodeChanged(
        val code: String
    ) : SMSVerificationEvent()

}
