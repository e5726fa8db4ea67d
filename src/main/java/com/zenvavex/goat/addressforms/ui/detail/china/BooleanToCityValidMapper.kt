/*
 * Wraps a Boolean city validation result in a CityValid intent, passing the flag through
 * unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object BooleanToCityValidMapper : (Boolean) -> Intent.CityValid {
    override fun invoke(it: Boolean): Intent.CityValid = Intent.CityValid(it)
}
