/*
 * Sends a gallery-picked photo to the front side. Each PhotoPickedFromGalleryIntent pushes a
 * ShowPhotoCropper event for FRONT, carrying the picked URI string, onto the view model's event
 * stream.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

class FrontPhotoPickedHandler(private val viewModel: ChinaIdInformationViewModel):
        (Intent.PhotoPickedFromGalleryIntent) -> Unit {

    override fun invoke(intent: Intent.PhotoPickedFromGalleryIntent) {
        intent.emitFrontPhotoPicked()
    }

    private fun Intent.PhotoPickedFromGalleryIntent.emitFrontPhotoPicked() {
        viewModel.eventsSubject.onNext(Event.ShowPhotoCropper(ChinaIdPhotoType.FRONT, photoUriString))
    }
}
