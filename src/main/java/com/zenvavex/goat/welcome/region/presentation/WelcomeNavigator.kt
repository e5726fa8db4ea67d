/*
 * Navigation and screen-level side effects that the welcome flow can trigger, from sign-up and
 * login to error display.
 */
package com.zenvavex.goat.welcome.region.presentation

import com.nortevan.navigation.NavigationLocation

interface WelcomeNavigator {

    fun dismiss()

    fun navigateToSignUp()

    fun navigateToLogin()

    fun releaseAppHost()

    fun navigateToMainPage(signupLocation: NavigationLocation? = null)

    fun navigateToStartBrowsing()

    fun showError()

    fun resetRegionalSettings()
}
