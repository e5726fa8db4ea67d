/*
 * On each ResetForm intent, emits Event.Finished on the view model's eventsSubject; unlike the
 * ClearForm handlers it sends Finished rather than Closed and changes no state.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

class ResetFormHandler(private val viewModel: ChinaAddressFormViewModel) : (Intent.ResetForm) -> Unit {
    override fun invoke(it: Intent.ResetForm) {
        viewModel.eventsSubject.onNext(Event.Finished)
    }
}
