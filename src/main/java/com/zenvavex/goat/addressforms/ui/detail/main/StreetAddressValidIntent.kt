package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Wraps a street validation result into a StreetAddressValid intent unchanged.
 */
object StreetAddressValidIntent : (Boolean) -> Intent2.StreetAddressValid {
    override fun invoke(p1: Boolean): Intent2.StreetAddressValid {
        return Intent2.StreetAddressValid(p1)
    }
}
