/*
 * Closed set of throwable send failures: a singleton for a used number, or Unknown carrying a
 * message.
 */
package com.nortevan.sms

sealed class SendSMSCodeError : Throwable() {
    data object UsedPhoneNumber : SendSMSCodeError()
    data class Unknown(override val message: String?) : SendSMSCodeError()
}
