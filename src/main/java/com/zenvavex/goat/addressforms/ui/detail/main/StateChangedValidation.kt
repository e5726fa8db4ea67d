/*
 * Checks a changed state through the form context's checkStateValid, passing along whether the
 * field is optional. Unlike the other validations, it returns a single-value SingleSource.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.SingleSource

class StateChangedValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent.StateChanged) -> SingleSource<out Boolean> {

    override fun invoke(p1: Intent.StateChanged): SingleSource<out Boolean> {
        return viewModel.mainAddressFormContext.checkStateValid(p1.state, p1.isFieldOptional)
    }
}
