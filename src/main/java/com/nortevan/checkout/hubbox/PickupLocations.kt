/*
 * Pairs a center Location from the response with the collection points found around it.
 */
package com.nortevan.checkout.hubbox

import com.nortevan.checkout.api.hubbox.PickupLocationsResponse

data class PickupLocations(val center: PickupLocationsResponse.Location, val pickupLocations: List<HubboxCollectionPoint> )
