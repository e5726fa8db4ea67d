/*
 * Holds the username screen's display state, which by default starts loading with an empty
 * username and no location, errors or flag URL.
 */
package com.nortevan.blackfriday.onboarding.username

data class BFUsernameState(
    val loading: Boolean = true,
    val username: String = "",
    val usernameError: Throwable? = null,
    val location: String? = null,
    val locationServicesError: LocationServicesError? = null,
    val userCountryFlagUrl: String? = null
)
