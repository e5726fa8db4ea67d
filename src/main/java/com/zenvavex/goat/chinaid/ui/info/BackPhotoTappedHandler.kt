/*
 * On each PhotoTapped intent, pushes a ShowChinaIdPhotoCapture event for the BACK side onto the
 * view model's event stream; the intent's contents are not read.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

class BackPhotoTappedHandler(private val viewModel: ChinaIdInformationViewModel): (Intent.PhotoTapped) -> Unit {

    override fun invoke(intent: Intent.PhotoTapped) {
        intent.emitBackPhotoTapped()
    }

    private fun Intent.PhotoTapped.emitBackPhotoTapped() {
        viewModel.eventsSubject.onNext(Event.ShowChinaIdPhotoCapture(ChinaIdPhotoType.BACK))
    }

}
