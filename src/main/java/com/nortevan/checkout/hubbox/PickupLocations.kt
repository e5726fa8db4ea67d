package com.nortevan.checkout.hubbox

/**
 * Points keep the list's given order; nothing here sorts them by distance.
 */
data class PickupLocations(val center: Location, val pickupLocations: List<HubboxCollectionPoint> )
