/*
 * Delegates a save-address intent to the form context's saveAddress and returns its stream of
 * Intent.SaveAddressValidation results without adding any step of its own.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent
import io.reactivex.ObservableSource

class SaveAddressEffect(private val viewModel: MainAddressFormViewModel) :
    (Intent.SaveAddressIntent) -> ObservableSource<out Intent.SaveAddressValidation> {

    override fun invoke(it: Intent.SaveAddressIntent): ObservableSource<out Intent.SaveAddressValidation> {
        return viewModel.mainAddressFormContext.saveAddress(it)
    }
}
