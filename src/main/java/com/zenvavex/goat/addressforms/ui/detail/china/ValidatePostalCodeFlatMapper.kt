/*
 * Validates a postal code change by passing its value to validatePostalCode on the view model's
 * address form context, returning the resulting Boolean stream without wrapping it.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class ValidatePostalCodeFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.ChinaPostalCodeChange) -> ObservableSource<out Boolean> {
    override fun invoke(it: Intent.ChinaPostalCodeChange): ObservableSource<out Boolean> {
        return context.chinaAddressFormContext.validatePostalCode(it.value)
    }
}
