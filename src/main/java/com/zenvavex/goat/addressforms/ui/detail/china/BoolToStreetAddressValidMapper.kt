package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2

object BoolToStreetAddressValidMapper : (Boolean) -> Intent2.StreetAddressValid {
    /**
     * Wraps the validation result unchanged: true gives StreetAddressValid(true), false gives
     * StreetAddressValid(false).
     */
    override fun invoke(it: Boolean): Intent2.StreetAddressValid {
        return Intent2.StreetAddressValid(it)
    }
}
