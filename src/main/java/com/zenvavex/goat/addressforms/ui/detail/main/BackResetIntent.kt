/*
 * Maps every back intent to the single Intent.Reset value, discarding the input.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

object BackResetIntent : (Intent.Back) -> Intent {
    override fun invoke(p1: Intent.Back) = Intent.Reset
}
