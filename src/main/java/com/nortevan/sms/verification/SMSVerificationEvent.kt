/*
 * Lists the user actions the view emits: code edits, close, submit and resend.
 */
package com.nortevan.sms.verification

sealed class SMSVerificationEvent {

    data class VerificationCodeChanged(val code: String) : SMSVerificationEvent()

    object CloseClicked : SMSVerificationEvent()

    object SubmitClicked : SMSVerificationEvent()

    object ResendClicked: SMSVerificationEvent()

}
