/*
 * Navigation and feedback actions sign-up can request: cancel, finish with a result, open legal
 * pages, start SMS verification, show errors.
 */
package com.nortevan.signup

import com.nortevan.navigation.NavigationLocation

interface SignUpNavigator {
    fun cancelSignUp()
    fun openTermsOfService()
    fun openPrivacyPolicy()
    fun startSmsVerification(fullName: String, password: String, phoneNumber: String, countryCode: String)
    fun finishWithSignInResult(fromLocation: NavigationLocation?)
    fun showError(error: String)
}
