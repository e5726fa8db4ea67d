/*
 * Wraps a Boolean province validation result in a ProvinceValid intent, passing the flag through
 * unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object BooleanToProvinceValidMapper : (Boolean) -> Intent.ProvinceValid {
    override fun invoke(it: Boolean): Intent.ProvinceValid = Intent.ProvinceValid(it)
}
