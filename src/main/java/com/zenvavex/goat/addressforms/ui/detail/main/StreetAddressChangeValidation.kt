/*
 * Turns a street-address-change intent into a stream of validity results by passing its value to
 * the form context's validateStreetAddress.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.ObservableSource

class StreetAddressChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent.StreetAddressChange) -> ObservableSource<out Boolean> {

    override fun invoke(p1: Intent.StreetAddressChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validateStreetAddress(p1.value)
    }
}
