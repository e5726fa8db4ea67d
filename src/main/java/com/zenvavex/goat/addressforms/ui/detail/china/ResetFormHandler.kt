package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2

class ResetFormHandler(private val viewModel: ChinaAddressFormViewModel) : (Intent2.ResetForm) -> Unit {
    /**
     * ResetForm leaves form state alone here; it only emits Finished on the events stream.
     */
    override fun invoke(it: Intent2.ResetForm) {
        viewModel.events.onNext(Event.Finished)
    }
}
