/*
 * User actions from the view that the presenter reacts to: back, confirm, search text edits and
 * tapping a location.
 */
package com.nortevan.blackfriday.onboarding.location

import com.nortevan.communityusers.CommunityUserLocation

internal sealed interface BFUpdateLocationEvent {

    object OnBackClick : BFUpdateLocationEvent
    object OnConfirmClick : BFUpdateLocationEvent

    data class OnSearchQueryChanged(val query: String) : BFUpdateLocationEvent

    data class OnLocationClick(val location: CommunityUserLocation) : BFUpdateLocationEvent
}
