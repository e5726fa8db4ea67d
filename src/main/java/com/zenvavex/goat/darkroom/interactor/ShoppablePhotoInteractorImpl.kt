package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository
import io.reactivex.c0

class ShoppablePhotoInteractorImpl(
        private val darkRoomRepository: DarkRoomRepository
) : ShoppablePhotoInteractor {
    /**
     * Delegates directly, so repository errors reach the subscriber unchanged.
     */
    override fun getShoppablePhoto(photoId: Int, photoType: String): c0<ShoppablePhoto> {
        return darkRoomRepository.getShoppablePicture(photoId, photoType)
    }
}
