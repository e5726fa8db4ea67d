/*
 * Routes presenter calls to four interactors, which cover shoppable photos, user state, likes and
 * the remaining DarkRoom operations. Most methods pass their arguments through and return the
 * interactor's stream unchanged. Only likeImage and isUserLoggedIn add logic of their own. Both
 * read user state from UserResultInteractor, but they read it in different ways.
 */
package com.zenvavex.goat.darkroom.presenter

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureLikeData
import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import com.zenvavex.goat.cms.feedmodels.StylesCollection
import com.zenvavex.goat.darkroom.interactor.DarkRoomInteractor
import com.zenvavex.goat.darkroom.interactor.DarkRoomResult
import com.zenvavex.goat.darkroom.interactor.DarkRoomError
import com.zenvavex.goat.darkroom.interactor.LikeInteractor
import com.zenvavex.goat.darkroom.interactor.ShoppablePhotoInteractor
import com.zenvavex.goat.user.interactor.UserResultInteractor
import com.zenvavex.goat.user.models.UserResult
import io.reactivex.Observable
import io.reactivex.Single

class DarkRoomPresenterImpl(
        private val getShoppablePhotoInteractor: ShoppablePhotoInteractor,
        private val getUserInteractor: UserResultInteractor,
        private val likeInteractor: LikeInteractor,
        private val darkRoomInteractor: DarkRoomInteractor
) : DarkRoomPresenter {

    override fun getLimit(): Int {
        return darkRoomInteractor.getLimit()
    }

    override fun getShoppablePhoto(photoId: Int, photoType: String): Single<ShoppablePhoto> {
        return getShoppablePhotoInteractor.getShoppablePhoto(photoId, photoType)
    }

    /**
     * Because observeUser is flatMapped, each user emission starts its own like request. A
     * LoggedIn emission toggles the like, and any other UserResult yields UNAUTHORIZED. If the
     * injected LikeInteractor is LikeInteractorImpl, its own cached-user check can still turn a
     * LoggedIn case into UNAUTHORIZED.
     */
    override fun likeImage(picture: Picture, itemType: String): Observable<DarkRoomResult> {
        return getUserInteractor.observeUser()
                .flatMap { userResult ->

                    if (userResult is UserResult.LoggedIn)
                        likeInteractor.likeImage(picture, itemType)
                    else
                        Observable.just(DarkRoomResult.Error(DarkRoomError.UNAUTHORIZED))
                }

    }

    override fun reportPicture(pictureId: Int, itemType: String): Single<Any> {
        return darkRoomInteractor.reportPicture(pictureId, itemType)
    }

    override fun getCollectionLikes(slug: String): Observable<List<PictureLikeData>> {
        return darkRoomInteractor.getCollectionLikes(slug)
    }

    override fun getCollection(slug: String): Observable<StylesCollection> {
        return darkRoomInteractor.getCollection(slug)
    }

    /**
     * Takes one value from getUser and counts any result with a non-null user as logged in,
     * instead of checking for UserResult.LoggedIn as likeImage does.
     */
    override fun isUserLoggedIn(): Single<Boolean> {
        return getUserInteractor.getUser().map { userResult ->
            userResult.user != null
        }
    }
}
