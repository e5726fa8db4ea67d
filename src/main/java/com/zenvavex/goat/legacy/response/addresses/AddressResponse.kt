/*
 * Holds one address as Gson reads it from JSON, with each property bound to the key in its
 * SerializedName annotation and addressType read as an AddressType enum.
 */
package com.zenvavex.goat.legacy.response.addresses

import com.zenvavex.goat.enums.api.AddressType
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON, even id,
 * leaves that property null; because all parameters have defaults, Kotlin on the JVM also emits a
 * no-argument constructor.
 */
data class AddressResponse(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("address1")
    val address1: String? = null,
    @SerializedName("address2")
    val address2: String? = null,
    @SerializedName("district")
    val district: String? = null,
    @SerializedName("city")
    val city: String? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("stateCode")
    val stateCode: String? = null,
    @SerializedName("postalCode")
    val postalCode: String? = null,
    @SerializedName("country")
    val country: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("phone")
    val phone: String? = null,
    @SerializedName("upsAvailable")
    val upsAvailable: Boolean? = null,
    @SerializedName("addressType")
    val addressType: AddressType? = null
)
