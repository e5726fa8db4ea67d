/*
 * Events from the username and location step: submitting the name, picking, listing or verifying a
 * location, errors, permission rationale and going back.
 */
package com.nortevan.blackfriday.onboarding.username

import com.nortevan.communityusers.model.CommunityLocation

sealed interface UsernameEvent {
    /**
     * Sends the entered username together with the current call-to-action state and its text for
     * logging.
     */
    data class OnCtaClick(
        val username: String,
        val ctaState: UsernameCtaState,
        val ctaLogText: String
    ) :
        UsernameEvent

    data object OnFetchingLocationError : UsernameEvent
    data class OnLocationFromListPicked(val location: CommunityLocation) : UsernameEvent
    data class GoToLocationList(val preSelectedLocation: String?) : UsernameEvent
    /**
     * Raw coordinates and place parts to be checked before the location is set; state may be null.
     */
    data class VerifyAndSetLocation(
        val lat: Double,
        val long: Double,
        val countryCode: String,
        val city: String,
        val state: String?
    ) : UsernameEvent


    data object DismissTextInputError : UsernameEvent
    data object OnLocationTryAgainClick : UsernameEvent
    data object OnShouldShowPermissionRationale : UsernameEvent

    data object GoBack : UsernameEvent
}
