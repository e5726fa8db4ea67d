/*
 * Models the JSON body of a pickup-location search for Moshi. The top level holds a point, plus an
 * "_embedded" object that lists collection points. Each collection point carries an address, a
 * distance, contact details and per-day opening hours. The nested types mirror the JSON nesting
 * one to one. Every field except OpeningHours.warning is non-null and has no default, so Moshi
 * fails the whole parse when any of them is missing or null.
 */
package com.nortevan.checkout.api.hubbox

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class PickupLocationsResponse(
    val point: Location,
    @Json(name = "_embedded")
    val embedded: HubboxCollectionPoints,
) {

    @JsonClass(generateAdapter = true)
    data class Location(
        val x: Double,
        val y: Double,
        val type: String,
        val coordinates: List<Any>,
    )

    @JsonClass(generateAdapter = true)
    data class HubboxCollectionPoints(
        val collectpoints: List<HubboxCollectionPoint>,
    )

    @JsonClass(generateAdapter = true)
    data class HubboxCollectionPoint(
        val id: String,
        val name: String,
        val shortName: String,
        val type: String,
        val marketingText: String,
        val transportType: String,
        val transportText: String,
        val address: HubBoxAddress,
        val distance: Double,
        val telephone: String,
        val openingHours: OpeningHours,
    )

    @JsonClass(generateAdapter = true)
    data class HubBoxAddress(
        val street1: String,
        val street2: String,
        val city: String,
        val postcode: String,
        val county: String,
        val country: String,
        val latitude: Double,
        val longitude: Double,
        val location: Location,
        val point: Point,
        val locality: String,
        val region: String,
    )

    @JsonClass(generateAdapter = true)
    data class OpeningHours(
        val monday: OpenDetail,
        val tuesday: OpenDetail,
        val wednesday: OpenDetail,
        val thursday: OpenDetail,
        val friday: OpenDetail,
        val saturday: OpenDetail,
        val sunday: OpenDetail,
        val warning: String? = null,
    )

    @JsonClass(generateAdapter = true)
    data class Point(
        @Json(name = "lon")
        val long: Double,
        val lat: Double,
    )

    @JsonClass(generateAdapter = true)
    data class OpenDetail(
        val open: String,
        val close: String,
    )
}
