/*
 * On each PhotoTapped intent, pushes a ShowChinaIdPhotoCapture event for the FRONT side onto the
 * view model's event stream; the view model decides when front handling is active.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

class FrontPhotoTappedHandler(private val viewModel: ChinaIdInformationViewModel): (Intent.PhotoTapped) -> Unit {

    override fun invoke(intent: Intent.PhotoTapped) {
        intent.emitFrontPhotoTapped()
    }

    private fun Intent.PhotoTapped.emitFrontPhotoTapped() {
        viewModel.eventsSubject.onNext(Event.ShowChinaIdPhotoCapture(ChinaIdPhotoType.FRONT))
    }
}
