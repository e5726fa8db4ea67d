package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

class StreetAddressValidationMapper(private val viewModel: ChinaAddressFormViewModel) : (Intent.ChinaStreetAddressChange) -> ObservableSource<out Boolean> {
    /**
     * Street validation is delegated to the view model's address-form context, using the raw value.
     */
    override fun invoke(it: Intent.ChinaStreetAddressChange): ObservableSource<out Boolean> {
        return viewModel.chinaAddressFormContext.validateStreetAddress(it.value)
    }
}
