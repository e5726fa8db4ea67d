/*
 * Holds the address passed in and hands it back through address().
 */
package com.zenvavex.goat.seller.onboarding.ui.address.map

import com.zenvavex.goat.seller.onboarding.model.AddressDMO

class AddressMapModule(
        private val address: AddressDMO
) {

    fun address(): AddressDMO = address
}
