/*
 * Validates a citizen ID card number change through the view model's address form context. It
 * passes both the intent's isCitizen flag and the entered value, and returns the Boolean stream
 * without wrapping it in an intent.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class ValidateCitizenIdFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.CitizenIdCardNumberChange) -> ObservableSource<out Boolean> {
    override fun invoke(it: Intent.CitizenIdCardNumberChange): ObservableSource<out Boolean> {
        return context.chinaAddressFormContext.validateCitizenId(
            it.isCitizen,
            it.value
        )
    }
}
