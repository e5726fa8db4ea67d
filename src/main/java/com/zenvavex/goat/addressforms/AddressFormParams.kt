/*
 * Pairs an address type with address data to build the address-forms subcomponent.
 */
package com.zenvavex.goat.addressforms

import com.zenvavex.goat.enums.api.AddressType
import com.nortevan.address.AddressData

class AddressFormParams(
        val addressType: AddressType,
        val addressData: AddressData
)
