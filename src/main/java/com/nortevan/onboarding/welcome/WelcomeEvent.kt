/*
 * Sealed set of welcome-screen actions: terms consent, browsing, region choice, sign-up or log-in,
 * legal links and dismissal.
 */
package com.nortevan.onboarding.welcome

import com.nortevan.countries.Country

sealed class WelcomeEvent {
    data object DisagreeTermsAndPrivacy : WelcomeEvent()
    data object AgreeTermsAndPrivacy : WelcomeEvent()

    data object StartBrowsing : WelcomeEvent()
    /**
     * The ISO code is nullable, so the selector can be opened with no country passed in.
     */
    data class ShowCountrySelector(
        val selectedCountryISO: String?
    ) : WelcomeEvent()

    data class SelectShoppingRegion(
        val countryISOCode: String
    ) : WelcomeEvent()

    /**
     * SignUp and LogIn carry a whole Country, unlike SelectShoppingRegion's ISO string.
     */
    data class SignUp(
        val shoppingRegion: Country
    ) : WelcomeEvent()
    data class LogIn(
        val shoppingRegion: Country
    ) : WelcomeEvent()

    data object OpenTermsOfService : WelcomeEvent()
    data object OpenPrivacyPolicy : WelcomeEvent()

    object Dismiss : WelcomeEvent()
}
