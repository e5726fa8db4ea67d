/*
 * Handles ClearForm by first setting the view model's citizenChecked flag to false and then
 * emitting Event.Closed, so a subscriber that reads the flag when Closed arrives finds it false.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

class ClearFormResetHandler(private val viewModel: ChinaAddressFormViewModel) : (Intent.ClearForm) -> Unit {
    override fun invoke(it: Intent.ClearForm) {
        viewModel.citizenChecked = false
        viewModel.eventsSubject.onNext(Event.Closed)
    }
}
