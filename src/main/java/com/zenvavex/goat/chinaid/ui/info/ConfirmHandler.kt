/*
 * Handles ConfirmIntent by pushing a ProceedToNext event; in the view model, the same intent also
 * switches photo routing to the back side.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

class ConfirmHandler(private val viewModel: ChinaIdInformationViewModel): (Intent.ConfirmIntent) -> Unit {

    override fun invoke(intent: Intent.ConfirmIntent) {
        intent.emitProceed()
    }

    private fun Intent.ConfirmIntent.emitProceed() {
        viewModel.eventsSubject.onNext(Event.ProceedToNext)
    }
}
