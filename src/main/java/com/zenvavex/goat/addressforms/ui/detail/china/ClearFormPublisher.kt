package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2

class ClearFormPublisher(private val viewModel: ChinaAddressFormViewModel) : (Intent2.ClearForm) -> Unit {
    /**
     * Unlike ClearFormResetHandler, this emits Closed without resetting citizenChecked.
     */
    override fun invoke(it: Intent2.ClearForm) {
        viewModel.events.onNext(Event.Closed)
    }
}
