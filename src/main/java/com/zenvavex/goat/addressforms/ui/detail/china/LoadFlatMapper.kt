package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class LoadFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.SaveAddressIntent) -> ObservableSource<out Intent.SaveAddressValidation> {

    /**
     * Hands the whole save intent to saveAddress and emits its SaveAddressValidation results.
     */
    override fun invoke(it: Intent.SaveAddressIntent) =
        context.chinaAddressFormContext.saveAddress(it)
}
