/*
 * Wraps a city validation result in Intent.CityValid, carrying the boolean through unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object CityValidIntent : (Boolean) -> Intent.CityValid {
    override fun invoke(p1: Boolean): Intent.CityValid {
        return Intent.CityValid(p1)
    }
}
