/*
 * Wraps a Boolean phone number validation result in a PhoneNumberValid intent, passing the flag
 * through unchanged so true stays true.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

internal object BooleanToPhoneNumberValidMapper : (Boolean) -> Intent.PhoneNumberValid {
    override fun invoke(it: Boolean): Intent.PhoneNumberValid = Intent.PhoneNumberValid(it)
}
