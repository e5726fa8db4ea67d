package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent2

class SelectCountryPublisher(private val viewModel: ChinaAddressFormViewModel) : (Intent2.SelectCountry) -> Unit {
    /**
     * Choosing a country emits Dismissed, not Closed or Finished; the intent's contents are
     * ignored.
     */
    override fun invoke(it: Intent2.SelectCountry) {
        viewModel.events.onNext(Event.Dismissed)
    }
}
