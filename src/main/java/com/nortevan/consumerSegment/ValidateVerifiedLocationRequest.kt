/*
 * Gson body for location validation, serialized as country_code plus a location_coordinates
 * object; the fields are private, so only Gson's reflection reads them, and the constructor takes
 * longitude before latitude.
 */
package com.nortevan.consumerSegment

import com.google.gson.annotations.SerializedName

data class ValidateVerifiedLocationRequest(
    @SerializedName("country_code")
    private val countryCode: String,
    @SerializedName("location_coordinates")
    private val locationCoordinates: LocationCoordinatesRequest
) {
    data class LocationCoordinatesRequest(
        @SerializedName("longitude")
        private val longitude: Double,
        @SerializedName("latitude")
        private val latitude: Double,
    )
}
