/*
 * Exposes one getter for the add-address view model.
 */
package com.zenvavex.goat.checkout

import com.zenvavex.goat.checkout.ui.address.add.ui.AddAddressViewModel

interface AddressAddComponentProvider {
    fun getAddAddressViewModel(): AddAddressViewModel
}
