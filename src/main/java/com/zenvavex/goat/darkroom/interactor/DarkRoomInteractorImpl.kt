/*
 * Implements the DarkRoom use cases on top of DarkRoomRepository, with UserRepository read only by
 * likeImage. Every other method passes its arguments straight to a repository method and returns
 * that stream unchanged, so its errors reach the caller as they are. likeImage alone checks for a
 * signed-in user and turns the like-toggle stream into DarkRoomResult items, so its subscribers
 * see failures as data, not as an error signal.
 */
package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureLikeData
import com.zenvavex.goat.cms.feedmodels.StylesCollection
import com.zenvavex.goat.darkroom.interactor.DarkRoomResult.Success
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Observable
import io.reactivex.Single

class DarkRoomInteractorImpl(private val darkRoomRepository: DarkRoomRepository,
                             private val userRepository: UserRepository
) : DarkRoomInteractor {

    override fun getLimit(): Int {
        return darkRoomRepository.getStylesDraftId()
    }

    /**
     * The cached user is read once, at call time. When it is null, the result is a single
     * UNAUTHORIZED item and togglePictureLike is never called.
     */
    override fun likeImage(picture: Picture, itemType: String): Observable<DarkRoomResult> {
        if (userRepository.getCachedUser() == null) {
            return Observable.just(DarkRoomResult.Error(DarkRoomError.UNAUTHORIZED))
        }

        // onErrorReturn drops the cause, so any repository failure ends as one UNKNOWN item
        // followed by completion.
        return darkRoomRepository.togglePictureLike(picture, itemType)
                .map<DarkRoomResult>(::Success) // if successful emit a success with new pushed picture data
                .onErrorReturn { DarkRoomResult.Error(DarkRoomError.UNKNOWN) } // if there is an error notify the viewer
    }

    override fun reportPicture(pictureId: Int, itemType: String): Single<Any> {
        return darkRoomRepository.reportPicture(pictureId, itemType)
    }

    override fun getCollectionLikes(slug: String): Observable<List<PictureLikeData>> {
        return darkRoomRepository.getCollectionLikes(slug)
    }

    override fun getCollection(slug: String): Observable<StylesCollection> {
        return darkRoomRepository.getCollection(slug)
    }

    override fun getArticleLikes(slug: String): Observable<List<PictureLikeData>> {
        return darkRoomRepository.getArticleLikes(slug)
    }

}
