package com.nortevan.sms.verification

/**
 * SMSVerificationScreen implements this and passes each call on to its target controller.
 */
interface SMSVerificationCoordinator {

    /**
     * Called when the SMS verification successfully verifies a phone number
     */
    fun onPhoneNumberVerified(phoneNumber: String)

    /**
     * Shows the exit dialog to the user
     */
    fun showExitDialog()

    /**
     * Navigates back
     */
    fun goBack()
}
