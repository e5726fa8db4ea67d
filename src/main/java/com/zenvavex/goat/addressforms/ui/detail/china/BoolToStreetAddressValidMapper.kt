/*
 * Wraps each Boolean unchanged in a StreetAddressValid intent; for example, false becomes
 * StreetAddressValid(false) and true becomes StreetAddressValid(true).
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

object BoolToStreetAddressValidMapper : (Boolean) -> Intent.StreetAddressValid {
    override fun invoke(it: Boolean): Intent.StreetAddressValid {
        return Intent.StreetAddressValid(it)
    }
}
