/*
 * Validates a phone number change by passing its value to validatePhoneNumber on the view model's
 * address form context, returning the resulting Boolean stream without wrapping it.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class ValidatePhoneNumberFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.ChinaPhoneNumberChange) -> ObservableSource<out Boolean> {
    override fun invoke(it: Intent.ChinaPhoneNumberChange): ObservableSource<out Boolean> {
        return context.chinaAddressFormContext.validatePhoneNumber(it.value)
    }
}
