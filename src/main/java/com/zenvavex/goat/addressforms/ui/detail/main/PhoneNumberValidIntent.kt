package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Wraps a phone validation result into a PhoneNumberValid intent unchanged.
 */
object PhoneNumberValidIntent : (Boolean) -> Intent2.PhoneNumberValid {
    override fun invoke(p1: Boolean): Intent2.PhoneNumberValid {
        return Intent2.PhoneNumberValid(p1)
    }
}
