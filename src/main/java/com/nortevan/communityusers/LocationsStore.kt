/*
 * Keeps the latest location list in a state flow that starts as null, and getLocations hands out
 * only a read-only view.
 */
package com.nortevan.communityusers

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class LocationsStore : LocationStore {
    private val locations =
        MutableStateFlow<List<CommunityUserLocation>?>(null)

    private val locationsFlow = locations.asStateFlow()

    /**
     * Passing null resets the store to its initial value; an equal list does not re-emit to
     * collectors.
     */
    override fun setLocations(locations: List<CommunityUserLocation>?) {
        this.locations.value = locations
    }

    override fun getLocations(): StateFlow<List<CommunityUserLocation>?> =
        locationsFlow
}
