package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2

/**
 * Maps every Back intent to the Reset singleton; the intent's contents are ignored.
 */
object BackResetIntent : (Intent2.Back) -> Intent2 {
    override fun invoke(p1: Intent2.Back) = Intent2.Reset
}
