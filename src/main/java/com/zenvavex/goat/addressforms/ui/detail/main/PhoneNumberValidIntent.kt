/*
 * Wraps a phone number validation result in Intent.PhoneNumberValid, passing the boolean through
 * unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object PhoneNumberValidIntent : (Boolean) -> Intent.PhoneNumberValid {
    override fun invoke(p1: Boolean): Intent.PhoneNumberValid {
        return Intent.PhoneNumberValid(p1)
    }
}
