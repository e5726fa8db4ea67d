/*
 * Callbacks that the SMS screen's target controller must implement for verification and exit.
 */
package com.nortevan.sms.verification.conductor

interface SMSVerificationConductorCoordinator {
    fun onPhoneNumberVerified(verifiedPhoneNumber: String)

    fun goBack()
}
