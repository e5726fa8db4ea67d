/*
 * Turns a postal-code-change intent into a stream of validity results by passing its value to the
 * form context's validatePostalCode.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.ObservableSource

class PostalCodeChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent.PostalCodeChange) -> ObservableSource<out Boolean> {

    override fun invoke(p1: Intent.PostalCodeChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validatePostalCode(p1.value)
    }
}
