/*
 * Ignores the boolean it receives, whether true or false, and always returns Intent.Reset.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object ResetIntent : (Boolean) -> Intent.Reset {
    override fun invoke(reset: Boolean): Intent.Reset {
        return Intent.Reset
    }
}
