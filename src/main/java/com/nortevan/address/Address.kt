/*
 * Holds a serializable address record; every field has a default, so Kotlin provides a no-argument
 * constructor, and Gson leaves the defaults in place for missing keys.
 */
package com.nortevan.address

import com.zenvavex.goat.enums.api.AddressType
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Address(
    val id: Int = -1,
    val name: String? = null,
    val phone: String? = null,
    val address1: String? = null,
    val address2: String? = null,
    val district: String? = null,
    val city: String? = null,
    val state: String? = null,
    val stateCode: String? = null,
    val postalCode: String? = null,
    val country: String? = null,
    val countryCode: String? = null,
    val addressType: AddressType? = null,
    val upsAvailable: Boolean = false,
    val hours: String? = null,
    val latitude: Float? = null,
    val longitude: Float? = null,
    val lastUsedAt: String? = null,

    @SerializedName("geofence_distance")
    val geofenceDistance: Int? = null,
) : Serializable
