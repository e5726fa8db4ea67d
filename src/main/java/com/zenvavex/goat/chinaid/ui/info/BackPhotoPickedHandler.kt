/*
 * Sends a gallery-picked photo to the back side. Each PhotoPickedFromGalleryIntent pushes a
 * ShowPhotoCropper event for BACK, carrying the picked URI string, onto the view model's event
 * stream, and nothing is returned.
 */
package com.zenvavex.goat.chinaid.ui.info

import com.zenvavex.goat.chinaid.model.ChinaIdPhotoType
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Event
import com.zenvavex.goat.chinaid.ui.info.ChinaIdInformationViewModel.Intent

class BackPhotoPickedHandler(private val viewModel: ChinaIdInformationViewModel):
    (Intent.PhotoPickedFromGalleryIntent) -> Unit {

    override fun invoke(intent: Intent.PhotoPickedFromGalleryIntent) {
        intent.emitBackPhotoPicked()
    }

    private fun Intent.PhotoPickedFromGalleryIntent.emitBackPhotoPicked() {
        viewModel.eventsSubject.onNext(Event.ShowPhotoCropper(ChinaIdPhotoType.BACK, photoUriString))
    }
}
