/*
 * Holds one stored address as plain immutable data, with equality and copy built from every field.
 */
package com.zenvavex.goat.repo.commons.model

import com.zenvavex.goat.enums.api.AddressType

/**
 * Only id, name, address1, city, country and addressType are required, and every other field,
 * upsAvailable included, may be null.
 */
data class AddressEntity(

    val id: Int,

    val name: String,

    val address1: String,

    val address2: String?,

    val district: String?,

    val city: String,

    val state: String?,

    val stateCode: String?,

    val postalCode: String?,

    val country: String,

    val countryCode: String?,

    val phone: String?,

    val upsAvailable: Boolean?,

    val addressType: AddressType
)
