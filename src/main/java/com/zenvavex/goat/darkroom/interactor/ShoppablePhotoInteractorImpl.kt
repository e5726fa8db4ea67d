/*
 * Fetches a photo with its tagged products by passing the id and type unchanged to
 * DarkRoomRepository.getShoppablePicture and returning its Single.
 */
package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository
import io.reactivex.Single

class ShoppablePhotoInteractorImpl(
        private val darkRoomRepository: DarkRoomRepository
) : ShoppablePhotoInteractor {
    override fun getShoppablePhoto(photoId: Int, photoType: String): Single<ShoppablePhoto> {
        return darkRoomRepository.getShoppablePicture(photoId, photoType)
    }
}
