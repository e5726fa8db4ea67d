package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.ObservableSource

class PostalCodeChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent2.PostalCodeChange) -> ObservableSource<out Boolean> {

    /**
     * Returns the form context's validatePostalCode2 stream for the changed value, with no further
     * mapping.
     */
    override fun invoke(p1: Intent2.PostalCodeChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validatePostalCode2(p1.value)
    }
}
