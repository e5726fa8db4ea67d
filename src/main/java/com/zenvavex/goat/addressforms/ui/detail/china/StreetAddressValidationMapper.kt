package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2
import io.reactivex.y

class StreetAddressValidationMapper(private val viewModel: ChinaAddressFormViewModel) : (Intent2.ChinaStreetAddressChange) -> y<out Boolean> {
    /**
     * Street validation is delegated to the view model's validator, using the raw value.
     */
    override fun invoke(it: Intent2.ChinaStreetAddressChange): y<out Boolean> {
        return viewModel.validator.validateStreet(it.value)
    }
}
