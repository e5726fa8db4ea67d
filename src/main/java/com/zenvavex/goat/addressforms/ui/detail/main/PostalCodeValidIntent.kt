/*
 * Wraps a postal code validation result in Intent.PostalCodeValid, passing the boolean through
 * unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object PostalCodeValidIntent : (Boolean) -> Intent.PostalCodeValid {
    override fun invoke(p1: Boolean): Intent.PostalCodeValid {
        return Intent.PostalCodeValid(p1)
    }
}
