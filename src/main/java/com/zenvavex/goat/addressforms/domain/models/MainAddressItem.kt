/*
 * Holds one optional Country2, which defaults to null when omitted.
 */
package com.zenvavex.goat.addressforms.domain.models

import com.nortevan.address.Country2

data class MainAddressItem(
    val country: Country2? = null
)
