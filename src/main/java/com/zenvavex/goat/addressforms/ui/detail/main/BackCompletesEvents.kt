/*
 * Handles a back intent by pushing Event.Completed onto the view model's events subject; nothing
 * in the intent itself is read.
 */
package com.zenvavex.goat.addressforms.ui.detail.main

import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Event
import com.zenvavex.goat.addressforms.ui.detail.main.MainAddressFormViewModel.Intent

class BackCompletesEvents(
    private val viewModel: MainAddressFormViewModel
) : (Intent.Back) -> Unit {

    override fun invoke(p1: Intent.Back) {
        viewModel.eventsSubject.onNext(Event.Completed)
    }
}
