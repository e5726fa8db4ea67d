package com.zenvavex.goat.darkroom.presenter

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureLikeData
import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import com.zenvavex.goat.cms.feedmodels.StylesCollection
import com.zenvavex.goat.darkroom.interactor.DarkRoomResult
import io.reactivex.Observable
import io.reactivex.Single

/**
 * likeImage goes through LikeInteractor, not through DarkRoomInteractor.likeImage.
 * getShoppablePhoto uses ShoppablePhotoInteractor, and isUserLoggedIn uses the user interactor.
 * Every other call goes to DarkRoomInteractor.
 */
interface DarkRoomPresenter {

    /**
     * @see [DarkRoomInteractor.getLimit]
     */
    fun getLimit(): Int

    /**
     * @see [ShoppablePhotoInteractor.getShoppablePhoto]
     */
    fun getShoppablePhoto(photoId: Int, photoType: String): Single<ShoppablePhoto>

    /**
     * @see [DarkRoomInteractor.likeImage]
     */
    fun likeImage(picture: Picture, itemType: String): Observable<DarkRoomResult>

    /**
     * @see [DarkRoomInteractor.reportPicture]
     */
    fun reportPicture(pictureId: Int, itemType: String): Single<Any>

    /**
     * @see [DarkRoomInteractor.getCollection]
     */
    fun getCollection(slug: String): Observable<StylesCollection>

    /**
     * @see [DarkRoomInteractor.getCollectionLikes]
     */
    fun getCollectionLikes(slug: String): Observable<List<PictureLikeData>>

    /**
     * Check if user is logged in
     */
    fun isUserLoggedIn(): Single<Boolean>
}
