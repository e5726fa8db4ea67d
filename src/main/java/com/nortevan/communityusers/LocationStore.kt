/*
 * Stores a nullable location list and exposes it as an observable StateFlow.
 */
package com.nortevan.communityusers

import kotlinx.coroutines.flow.StateFlow

interface LocationStore {
    fun setLocations(locations: List<CommunityUserLocation>?)
    fun getLocations(): StateFlow<List<CommunityUserLocation>?>
}
