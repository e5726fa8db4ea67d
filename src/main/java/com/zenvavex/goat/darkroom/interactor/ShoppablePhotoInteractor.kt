package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import io.reactivex.Single

/**
 * Lookups only. The implementation adds no login check and no error mapping.
 */
interface ShoppablePhotoInteractor {

    /**
     * Get a single photo with products tagged to it
     */
    fun getShoppablePhoto(photoId: Int, photoType: String): Single<ShoppablePhoto>
}
