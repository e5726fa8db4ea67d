/*
 * Turns a full-name-change intent into a stream of validity results by passing its value to the
 * form context's validateName.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.ObservableSource

class FullNameChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent.FullNameChange) -> ObservableSource<out Boolean> {

    override fun invoke(p1: Intent.FullNameChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validateName(p1.value)
    }
}
