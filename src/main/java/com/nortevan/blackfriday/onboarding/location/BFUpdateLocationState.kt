/*
 * Screen state for the location picker, starting as loading with no locations; confirming is
 * enabled only once a location is selected.
 */
package com.nortevan.blackfriday.onboarding.location

import com.nortevan.communityusers.CommunityUserLocation

data class BFUpdateLocationState(
    val loading: Boolean = true,
    val locations: Map<String, List<CommunityUserLocation>> = emptyMap(),
    val selectedLocation: CommunityUserLocation? = null
) {
    val confirmationEnabled: Boolean
        get() = selectedLocation != null
}
