/*
 * Exposes the SMS verification API through a volatile, shared component slot.
 */
package com.nortevan.sms.verification

interface SMSVerificationApiComponent {
    companion object {
        @Volatile
        var component: SMSVerificationApiComponent? = null
    }

    fun getApi(): SMSVerificationApi
}
