/*
 * Wraps a street address validation result in Intent.StreetAddressValid, passing the boolean
 * through unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object StreetAddressValidIntent : (Boolean) -> Intent.StreetAddressValid {
    override fun invoke(p1: Boolean): Intent.StreetAddressValid {
        return Intent.StreetAddressValid(p1)
    }
}
