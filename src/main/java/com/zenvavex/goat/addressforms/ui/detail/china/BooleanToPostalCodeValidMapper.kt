/*
 * Wraps a Boolean postal code validation result in a PostalCodeValid intent, passing the flag
 * through unchanged so true stays true.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object BooleanToPostalCodeValidMapper : (Boolean) -> Intent.PostalCodeValid {
    override fun invoke(it: Boolean): Intent.PostalCodeValid = Intent.PostalCodeValid(it)
}
