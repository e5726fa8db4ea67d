/*
 * Contract for reading and changing dark-room picture data: the styles draft id, shoppable photo
 * details, reports, likes and styles collections. Every call returns a reactive stream except the
 * draft id, which returns a plain Int synchronously.
 */
package com.zenvavex.goat.darkroom.repo

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureLikeData
import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import com.zenvavex.goat.cms.feedmodels.StylesCollection
import io.reactivex.Observable
import io.reactivex.Single

interface DarkRoomRepository {
    fun getStylesDraftId(): Int
    fun getShoppablePicture(photoId: Int, photoType: String): Single<ShoppablePhoto>
    fun reportPicture(pictureId: Int, itemType: String): Single<Any>
    fun togglePictureLike(picture: Picture, itemType: String): Observable<Picture>
    fun getArticleLikes(slug: String): Observable<List<PictureLikeData>>
    fun getCollection(slug: String): Observable<StylesCollection>
    fun getCollectionLikes(slug: String): Observable<List<PictureLikeData>>
}
