/*
 * Converts an address response into an address entity. A missing id becomes -1 and a missing
 * address type becomes NONE. A null name, address1, city, country or country code throws
 * NullPointerException through the non-null assertions.
 */
@file:JvmName("AddressEntityMapperKt")

package com.zenvavex.goat.repo.commons.mapper

import com.zenvavex.goat.enums.api.AddressType
import com.zenvavex.goat.legacy.response.addresses.AddressResponse
import com.zenvavex.goat.repo.commons.model.AddressEntity

fun AddressResponse.toEntity(): AddressEntity {
    return AddressEntity(
        id = id ?: -1,
        name = name!!,
        address1 = address1!!,
        address2 = address2,
        district = district,
        city = city!!,
        state = state,
        stateCode = stateCode,
        postalCode = postalCode,
        country = country!!,
        countryCode = countryCode!!,
        phone = phone,
        upsAvailable = upsAvailable,
        addressType = addressType ?: AddressType.NONE
    )
}
