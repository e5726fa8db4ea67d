/*
 * Responds to each SelectCountry intent by emitting Event.Dismissed on the view model's
 * eventsSubject; the intent's own contents are never read here.
 */
package com.zenvavex.goat.addressforms.ui.detail.china

import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.china.ChinaAddressFormViewModel.Intent

class SelectCountryPublisher(private val viewModel: ChinaAddressFormViewModel) : (Intent.SelectCountry) -> Unit {
    override fun invoke(it: Intent.SelectCountry) {
        viewModel.eventsSubject.onNext(Event.Dismissed)
    }
}
