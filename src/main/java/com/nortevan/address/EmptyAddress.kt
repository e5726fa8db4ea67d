package com.nortevan.address

import com.zenvavex.goat.enums.api.AddressType

/** Placeholder shipping address with blank name, street and city. */
object EmptyAddress {

    private val address = Address(
        name = "",
        address1 = "",
        city = "",
        addressType = AddressType.SHIPPING,
        upsAvailable = false
    )

    /**
     * Returns the same instance on every call; use copy() to vary fields.
     */
    fun getAddress(): Address = address

}
