/*
 * Immutable pickup address that keeps its text fields and numeric coordinates beside the Location
 * and Point objects taken from the pickup locations response.
 */
package com.nortevan.checkout.hubbox

import com.nortevan.checkout.api.hubbox.PickupLocationsResponse
import com.nortevan.checkout.api.hubbox.PickupLocationsResponse.Location

/**
 * Every field is non-null, so callers must supply a string, such as an empty one, for any absent
 * address part.
 */
data class HubboxAddress(val street1: String,
                         val street2: String,
                         val city: String,
                         val postcode: String,
                         val county: String,
                         val country: String,
                         val latitude: Double,
                         val longitude: Double,
                         val location: Location,
                         val point: PickupLocationsResponse.Point,
                         val locality: String,
                         val region: String)
