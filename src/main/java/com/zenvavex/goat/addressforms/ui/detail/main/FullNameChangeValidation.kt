package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.ObservableSource

class FullNameChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent2.FullNameChange) -> ObservableSource<out Boolean> {

    /**
     * Returns the form context's validateName stream for the changed value, with no extra mapping.
     */
    override fun invoke(p1: Intent2.FullNameChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validateName(p1.value)
    }
}
