/*
 * Turns a city-change intent into a stream of validity results by passing its value to the view
 * model's form context validateCity.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.ObservableSource

class CityChangeValidation(
    private val viewModel: MainAddressFormViewModel
) : (Intent.CityChange) -> ObservableSource<out Boolean> {

    override fun invoke(p1: Intent.CityChange): ObservableSource<out Boolean> {
        return viewModel.mainAddressFormContext.validateCity(p1.value)
    }
}
