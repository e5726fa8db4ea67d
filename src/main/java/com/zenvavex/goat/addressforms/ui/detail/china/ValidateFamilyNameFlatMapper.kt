/*
 * Validates a city change by passing its value to validateCity on the view model's address form
 * context, returning the Boolean stream unwrapped.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class ValidateFamilyNameFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.ChinaCityChange) -> ObservableSource<out Boolean> {
    override fun invoke(it: Intent.ChinaCityChange) =
        context.chinaAddressFormContext.validateCity(it.value)
}
