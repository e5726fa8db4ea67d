package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.y

class StreetAddressValidationMapper(private val viewModel: ChinaAddressFormViewModel) : (Intent.ChinaStreetAddressChange) -> y<out Boolean> {
    /**
     * Street validation is delegated to the view model's validator, using the raw value.
     */
    override fun invoke(it: Intent.ChinaStreetAddressChange): y<out Boolean> {
        return viewModel.validator.validateStreet(it.value)
    }
}
