package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Wraps a name validation result into a FullNameValid intent unchanged.
 */
object FullNameValidIntent : (Boolean) -> Intent2.FullNameValid {
    override fun invoke(p1: Boolean): Intent2.FullNameValid {
        return Intent2.FullNameValid(p1)
    }
}
