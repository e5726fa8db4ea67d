/*
 * Toggles a picture's like for a signed-in user and reports the outcome as a DarkRoomResult
 * stream. The cached user is read once, at call time, and then the work is handed to
 * DarkRoomRepository.togglePictureLike.
 */
package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.darkroom.interactor.DarkRoomResult.Success
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository
import com.zenvavex.goat.user.repo.UserRepository
import io.reactivex.Observable

class LikeInteractorImpl(private val darkRoomRepository: DarkRoomRepository,
                         private val userRepository: UserRepository) : LikeInteractor {

    override fun likeImage(picture: Picture, itemType: String): Observable<DarkRoomResult> {
        if (userRepository.getCachedUser() == null) {
            return Observable.just(DarkRoomResult.Error(DarkRoomError.UNAUTHORIZED))
        }

        // A success carries the picture the repository emitted. Any failure becomes one UNKNOWN
        // item, and the stream then completes.
        return darkRoomRepository.togglePictureLike(picture, itemType)
                .map<DarkRoomResult>(::Success) // if successful emit a success with new pushed picture data
                .onErrorReturn { DarkRoomResult.Error(DarkRoomError.UNKNOWN) } // if there is an error notify the viewer
    }
}
