package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Wraps a city validation result into a CityValid intent unchanged.
 */
object CityValidIntent : (Boolean) -> Intent2.CityValid {
    override fun invoke(p1: Boolean): Intent2.CityValid {
        return Intent2.CityValid(p1)
    }
}
