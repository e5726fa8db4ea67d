/*
 * Holds one order address parsed from JSON by Gson, each constructor property bound to its
 * @SerializedName key; name, coordinates, geofence distance and hours may be null, while the
 * street, city, state and postal fields are declared non-null.
 */
package com.zenvavex.goat.legacy.models.dto.order

import com.google.gson.annotations.SerializedName

data class AddressDTO(
        @SerializedName("name")
        val name : String?,
        @SerializedName("latitude")
        val latitude : Float?,
        @SerializedName("longitude")
        val longitude : Float?,
        @SerializedName("geofence_distance")
        val geofenceDistance : Int?,
        @SerializedName("address1")
        val address1 : String,
        @SerializedName("address2")
        val address2 : String,
        @SerializedName("city")
        val city : String,
        @SerializedName("state_code")
        val stateCode : String,
        @SerializedName("postal_code")
        val postalCode : String,
        @SerializedName("hours")
        val hours : String?
)
