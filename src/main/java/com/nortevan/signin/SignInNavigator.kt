package com.nortevan.signin

import com.nortevan.navigation.NavigationLocation

/**
 * Implemented by SignInController. Error text reaches the user unchanged in an alert.
 */
interface SignInNavigator {
    fun onError(error: String)
    /**
     * Finishes the activity with a result that tells the caller where the flow was started from.
     */
    fun finishWithResult(fromLocation: NavigationLocation?)
    fun navigateToSignUp()
    fun cancel()
    fun navigateToResetPassword()
    fun navigateToCreateAccount()
    fun navigateToPhoneVerification(phoneNumber: String, countryCode: String)
    fun onTerms()
    fun onPrivacy()
}
