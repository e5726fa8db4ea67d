/*
 * Handles CancelPhotoCapture by pushing a ProceedToNext event, the same event ConfirmHandler
 * sends; in the view model, a cancel also switches photo routing to the front side.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

class CancelPhotoCaptureHandler(private val viewModel: ChinaIdInformationViewModel): (Intent.CancelPhotoCapture) -> Unit {

    override fun invoke(intent: Intent.CancelPhotoCapture) {
        intent.emitProceed()
    }

    private fun Intent.CancelPhotoCapture.emitProceed () {
        viewModel.eventsSubject.onNext(Event.ProceedToNext)
    }
}
