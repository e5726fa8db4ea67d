/*
 * Carries the selected address id, the address type display order and the settings flag.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.enums.api.AddressType

class AddressListArgs(
    val currentlySelectedAddressId: Int,
    val displayOrder: List<AddressType>,
    val fromSettings: Boolean
)
