package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.ObservableSource

class CityChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent2.CityChange) -> ObservableSource<out Boolean> {

    /**
     * Returns the form context's validateCity stream for the changed value, with no further
     * mapping.
     */
    override fun invoke(p1: Intent2.CityChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validateCity(p1.value)
    }
}
