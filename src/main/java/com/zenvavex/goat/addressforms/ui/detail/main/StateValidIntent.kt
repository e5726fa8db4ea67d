package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Wraps a state validation result into a StateValid intent unchanged.
 */
object StateValidIntent : (Boolean) -> Intent2.StateValid {
    override fun invoke(p1: Boolean): Intent2.StateValid {
        return Intent2.StateValid(p1)
    }
}
