/*
 * Turns a phone-number-change intent into a stream of validity results by passing its value to the
 * form context's validatePhoneNumber.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.ObservableSource

class PhoneNumberChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent.PhoneNumberChange) -> ObservableSource<out Boolean> {

    override fun invoke(p1: Intent.PhoneNumberChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validatePhoneNumber(p1.value)
    }
}
