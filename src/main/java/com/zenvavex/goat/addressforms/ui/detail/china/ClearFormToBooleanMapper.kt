package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2

class ClearFormToBooleanMapper(private val viewModel: ChinaAddressFormViewModel) : (Intent2.ClearForm) -> Boolean {
    /**
     * The ClearForm intent itself is unused; the result is the current citizenChecked flag.
     */
    override fun invoke(it: Intent2.ClearForm): Boolean {
        return viewModel.citizenChecked
    }
}
