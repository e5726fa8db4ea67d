/*
 * Validates a given name change through the view model's chinaAddressFormContext and maps each
 * Boolean it emits into a ChinaGivenNameChangeResult.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class GivenNameValidationFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.ChinaGivenNameChange) -> ObservableSource<out Intent.ChinaGivenNameChangeResult> {

    /**
     * The intent's isUserInput flag is copied into every result, so the origin of the change is
     * kept.
     */
    override fun invoke(intent: Intent.ChinaGivenNameChange) =
        context.chinaAddressFormContext
            .validateGivenName(intent.value)
            .map { isValid: Boolean -> Intent.ChinaGivenNameChangeResult(intent.isUserInput, isValid) }
}
