/*
 * Converts a stored AddressEntity into the Address domain model by copying each field one to one
 * under the same name.
 */
package com.zenvavex.goat.addressforms.domain.mappers

import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.nortevan.address.Address

/**
 * A null upsAvailable on the entity becomes false in the result, so the Address always gets a
 * definite value.
 */
fun AddressEntity.toAddress(): Address {
    return Address(
        id = id,
        name = name,
        phone = phone,
        address1 = address1,
        address2 = address2,
        district = district,
        city = city,
        state = state,
        stateCode = stateCode,
        postalCode = postalCode,
        country = country,
        countryCode = countryCode,
        addressType = addressType,
        upsAvailable = upsAvailable ?: false
    )
}
