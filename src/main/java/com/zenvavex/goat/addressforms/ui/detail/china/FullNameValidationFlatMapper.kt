/*
 * Validates a full name change through the view model's chinaAddressFormContext and maps each
 * Boolean it emits into a ChinaFullNameChangeResult.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent
import io.reactivex.ObservableSource

internal class FullNameValidationFlatMapper(
    private val context: ChinaAddressFormViewModel
) : (Intent.ChinaFullNameChange) -> ObservableSource<out Intent.ChinaFullNameChangeResult> {

    /**
     * The intent's isUserInput flag is copied into every result, so the origin of the change is
     * kept.
     */
    override fun invoke(intent: Intent.ChinaFullNameChange) =
        context.chinaAddressFormContext
            .validateFullName(intent.value)
            .map { isValid: Boolean -> Intent.ChinaFullNameChangeResult(intent.isUserInput, isValid) }
}
