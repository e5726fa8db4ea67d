/*
 * On each ClearForm intent, pushes Event.Closed onto the view model's eventsSubject; the intent's
 * contents are ignored and no form state is changed here.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

class ClearFormPublisher(private val viewModel: ChinaAddressFormViewModel) : (Intent.ClearForm) -> Unit {
    override fun invoke(it: Intent.ClearForm) {
        viewModel.eventsSubject.onNext(Event.Closed)
    }
}
