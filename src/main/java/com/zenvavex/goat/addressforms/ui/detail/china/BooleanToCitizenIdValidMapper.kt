/*
 * Wraps a Boolean citizen ID validation result in a CitizenIdValid intent, passing the flag
 * through unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object BooleanToCitizenIdValidMapper : (Boolean) -> Intent.CitizenIdValid {
    override fun invoke(it: Boolean): Intent.CitizenIdValid = Intent.CitizenIdValid(it)
}
