/*
 * Wraps a name validation result in Intent.FullNameValid, passing the boolean through unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object FullNameValidIntent : (Boolean) -> Intent.FullNameValid {
    override fun invoke(p1: Boolean): Intent.FullNameValid {
        return Intent.FullNameValid(p1)
    }
}
