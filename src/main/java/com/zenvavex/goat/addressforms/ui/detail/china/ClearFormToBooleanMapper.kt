/*
 * Maps each ClearForm intent to the view model's citizenChecked value as it stands at the moment
 * the intent is processed.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

class ClearFormToBooleanMapper(private val viewModel: ChinaAddressFormViewModel) : (Intent.ClearForm) -> Boolean {
    override fun invoke(it: Intent.ClearForm): Boolean {
        return viewModel.citizenChecked
    }
}
