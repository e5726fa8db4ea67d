package com.nortevan.utils.compose.locationpermission

/**
 * Only state may be null; the other fields are always set.
 */
data class LocationData(
    val countryCode: String,
    val city: String,
    val lat: Double,
    val long: Double,
    val state: String?
)
