/*
 * Contract for the like action alone, with its outcome reported as DarkRoomResult items.
 */
package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.Picture
import io.reactivex.Observable

interface LikeInteractor {
    fun likeImage(picture: Picture, itemType: String): Observable<DarkRoomResult>
}
