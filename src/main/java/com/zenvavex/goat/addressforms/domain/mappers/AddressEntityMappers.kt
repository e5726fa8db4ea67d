package com.zenvavex.goat.addressforms.domain.mappers

import com.zenvavex.goat.repo.commons.model.AddressEntity
import com.nortevan.address.Address2

/**
 * Entity names differ from the model's: phone becomes phoneNumber, address1 and address2 become
 * the street lines. A null upsAvailable is read as false.
 */
fun AddressEntity.toAddress(): Address2 {
    return Address2(
        id = id,
        name = name,
        phoneNumber = phone,
        streetAddress1 = address1,
        streetAddress2 = address2,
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
