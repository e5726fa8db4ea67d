/*
 * Request body that wraps one address's data plus an optional service name and access point id,
 * serialized through the Moshi adapters the annotations request.
 */
package com.nortevan.address.api

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class AddressRequest(
    val address: AddressRequestData,
    val serviceName: String? = null,
    val accessPointId: String? = null
) {
    /**
     * Name, country code, address1, city and addressType are required; every other field may be
     * null.
     */
    @JsonClass(generateAdapter = true)
    data class AddressRequestData(
        val name: String,
        val countryCode: String,
        val customerIdNumber: String?,
        val customerIdType: String?,
        val customerIdIssuingCountryCode: String?,
        val address1: String,
        val address2: String?,
        val district: String?,
        val city: String,
        val state: String?,
        val postalCode: String?,
        val phone: String?,
        val addressType: String,
    )
}
