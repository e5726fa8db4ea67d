/*
 * Bundles an optional address and state with a required country.
 */
package com.nortevan.address

import java.io.Serializable

data class AddressData(
    val address: Address?,
    val country: Country2,
    val state: State?,
) : Serializable
