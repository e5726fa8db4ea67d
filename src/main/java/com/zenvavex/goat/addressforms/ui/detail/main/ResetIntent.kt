package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Ignores the flag: both true and false yield the Reset singleton.
 */
object ResetIntent : (Boolean) -> Intent2.Reset {
    override fun invoke(reset: Boolean): Intent2.Reset {
        return Intent2.Reset
    }
}
