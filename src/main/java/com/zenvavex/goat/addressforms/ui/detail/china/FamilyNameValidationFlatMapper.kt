/*
 * Validates a family name change through the view model's chinaAddressFormContext and maps each
 * Boolean it emits into a ChinaFamilyNameChangeResult.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class FamilyNameValidationFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.ChinaFamilyNameChange) -> ObservableSource<out Intent.ChinaFamilyNameChangeResult> {

    /**
     * The intent's isUserInput flag is copied into every result, so downstream steps still know
     * where the change came from.
     */
    override fun invoke(intent: Intent.ChinaFamilyNameChange) =
        context.chinaAddressFormContext
            .validateFamilyName(intent.value)
            .map { isValid: Boolean -> Intent.ChinaFamilyNameChangeResult(intent.isUserInput, isValid) }
}
