package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Wraps a postal code validation result into a PostalCodeValid intent unchanged.
 */
object PostalCodeValidIntent : (Boolean) -> Intent2.PostalCodeValid {
    override fun invoke(p1: Boolean): Intent2.PostalCodeValid {
        return Intent2.PostalCodeValid(p1)
    }
}
