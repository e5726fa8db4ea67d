/*
 * Defines the inputs the username screen sends to its presenter, which receives them through a
 * SharedFlow in launchBinding; because the interface is sealed, a handler can match the cases
 * exhaustively.
 */
package com.nortevan.blackfriday.onboarding.username

import com.nortevan.communityusers.CommunityUserLocation

sealed interface BFUsernameEvent {
    data class VerifyAndSetLocation(val lat: Double, val long: Double, val userLocationInfo: CommunityUserLocation) : BFUsernameEvent
    object OnBackClick : BFUsernameEvent
    object OnTryAgainLocationFetchClick : BFUsernameEvent
    object OnDownClick : BFUsernameEvent
    object OnEnableLocationServicesClick : BFUsernameEvent
    object GoToLocationList : BFUsernameEvent
    data class OnUsernameInputChanged(val username: String) : BFUsernameEvent
    data class OnConfirmClick(val username: String) : BFUsernameEvent
    data class OnLocationFromListPicked(val location: CommunityUserLocation) : BFUsernameEvent
    /**
     * Wraps the same LocationServicesError type that the screen state keeps in
     * locationServicesError.
     */
    data class TriggerErrorDialog(val error: LocationServicesError) : BFUsernameEvent
}
