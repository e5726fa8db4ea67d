/*
 * Body for validate-verified-location: a country code plus a nested object holding longitude and
 * latitude as Doubles.
 */
package com.nortevan.consumersegment.api.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ValidateVerifiedLocationRequest(
    val countryCode: String,
    val locationCoordinates: LocationCoordinatesRequest
) {
    @JsonClass(generateAdapter = true)
    data class LocationCoordinatesRequest(
        val longitude: Double,
        val latitude: Double
    )
}
