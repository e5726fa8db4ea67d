/*
 * Validates a province change by passing its value to validateState on the view model's address
 * form context, returning the resulting Boolean stream without wrapping it.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class ValidateProvinceFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.ChinaProvinceChange) -> ObservableSource<out Boolean> {
    override fun invoke(it: Intent.ChinaProvinceChange): ObservableSource<out Boolean> {
        return context.chinaAddressFormContext.validateState(it.value)
    }
}
