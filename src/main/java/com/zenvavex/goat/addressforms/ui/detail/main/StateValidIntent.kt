/*
 * Wraps a state validation result in Intent.StateValid, passing the boolean through unchanged.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object StateValidIntent : (Boolean) -> Intent.StateValid {
    override fun invoke(p1: Boolean): Intent.StateValid {
        return Intent.StateValid(p1)
    }
}
