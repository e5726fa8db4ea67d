package com.zenvavex.goat.darkroom.interactor

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureLikeData
import com.zenvavex.goat.cms.feedmodels.StylesCollection
import io.reactivex.Observable
import io.reactivex.Single

interface DarkRoomInteractor {

    /**
     * Get the limit of styles allowed in a DarkRoom collection draft.
     */
    fun getLimit(): Int

    /**
     * Post a love to a picture
     */
    @Deprecated(message = "Use DarkRoomContext instead")
    fun likeImage(picture: Picture, itemType: String): Observable<DarkRoomResult>

    /**
     * Report a picture for broken
     */
    fun reportPicture(pictureId: Int, itemType: String): Single<Any>

    /**
     * Returns collection by slug
     */
    fun getCollection(slug: String): Observable<StylesCollection>

    /**
     * In the shown implementation, this and getArticleLikes pass repository errors through
     * unchanged. Only likeImage turns failures into DarkRoomResult values.
     */
    fun getCollectionLikes(slug: String): Observable<List<PictureLikeData>>

    fun getArticleLikes(slug: String): Observable<List<PictureLikeData>>
}
