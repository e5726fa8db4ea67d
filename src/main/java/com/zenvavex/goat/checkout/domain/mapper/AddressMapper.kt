/*
 * Converts a stored address entity into the shared Address model, and that model into an outgoing
 * address request.
 */
package com.zenvavex.goat.checkout.domain.mapper

import com.zenvavex.goat.api.request.addresses.AddressRequest
import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.nortevan.address.Address

fun AddressEntity.toAddress() =
    Address(
        id = id,
        name = name,
        phone = phone,
        address1 = address1,
        address2 = address2,
        district = district,
        city = city,
        state = state,
        postalCode = postalCode,
        country = country,
        countryCode = countryCode,
        addressType = addressType
    )

/**
 * Missing text fields become empty strings, state and countryCode pass through unchanged, and a
 * missing address type falls back to SHIPPING.
 */
fun Address.toAddressRequest() = AddressRequest.default(
    name = name ?: "",
    phone = phone ?: "",
    address1 = address1.orEmpty(),
    city = city.orEmpty(),
    postalCode = postalCode ?: "",
    district = district ?: "",
    state = state,
    countryCode = countryCode,
    addressType = addressType ?: AddressType.SHIPPING
)
