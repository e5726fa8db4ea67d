package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent2
import io.reactivex.ObservableSource

class SaveAddressEffect(private val viewModel: MainAddressFormViewModel) :
    (Intent2.SaveAddressIntent) -> ObservableSource<out Intent2.SaveAddressValidation> {

    /**
     * Hands the whole save intent to saveAddress3; its SaveAddressValidation results are emitted
     * unchanged.
     */
    override fun invoke(it: Intent2.SaveAddressIntent): ObservableSource<out Intent2.SaveAddressValidation> {
        return viewModel.mainAddressFormContext.saveAddress3(it)
    }
}
