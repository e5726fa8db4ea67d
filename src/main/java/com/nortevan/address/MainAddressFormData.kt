/*
 * Holds the values of one address form as a single immutable value, where country, state and
 * postal code may be null.
 */
package com.nortevan.address

import com.zenvavex.goat.enums.api.AddressType

data class MainAddressFormData(
    val country: Country2?,
    val name: String,
    val streetAddress1: String,
    val streetAddress2: String,
    val district: String,
    val city: String,
    val state: State?,
    val postalCode: String?,
    val phoneNumber: String,
    val addressType: AddressType
)
