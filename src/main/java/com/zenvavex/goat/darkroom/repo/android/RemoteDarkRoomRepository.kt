/*
 * Network-backed repository that calls the dark-room API service on the io scheduler and maps
 * responses into feed models. Shoppable photos and collections pass through the extension mappers
 * defined in the same package. Like toggling and like lists swallow errors, returning the
 * unchanged picture or an empty list, while reports, shoppable photos and collection fetches pass
 * failures on. No state is kept between calls.
 */
package com.zenvavex.goat.darkroom.repo.android

import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.cms.feedmodels.PictureLikeData
import com.zenvavex.goat.cms.feedmodels.ShoppablePhoto
import com.zenvavex.goat.cms.feedmodels.StylesCollection
import com.zenvavex.goat.darkroom.api.DarkRoomApiService
import com.zenvavex.goat.darkroom.api.models.PictureVoteRequest
import com.zenvavex.goat.darkroom.api.models.ReportPhotoRequest
import com.zenvavex.goat.darkroom.api.models.VotesResponse
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single

class RemoteDarkRoomRepository(
    private val apiService: DarkRoomApiService,
    private val ioScheduler: Scheduler
) : DarkRoomRepository {

    /**
     * There is no draft-id source here, so this always returns 0.
     */
    override fun getStylesDraftId() = 0

    override fun getShoppablePicture(photoId: Int, photoType: String): Single<ShoppablePhoto> {
        return apiService.getShoppablePicture(photoId, photoType)
            .subscribeOn(ioScheduler)
            .map { it.toShoppablePhoto() }
    }

    override fun reportPicture(pictureId: Int, itemType: String): Single<Any> {
        return apiService.reportPost(
            ReportPhotoRequest(
                ReportPhotoRequest.Payload(
                    id = pictureId,
                    type = itemType
                )
            )
        )
            .subscribeOn(ioScheduler)
    }

    /**
     * Chooses unlike or like from the picture's current isLiked flag, and on success emits a copy
     * with the count moved by one and the flag inverted.
     */
    override fun togglePictureLike(picture: Picture, itemType: String): Observable<Picture> {
        // voteType is true for both requests; the endpoint chosen, not this flag, decides like
        // versus unlike.
        val pictureVote = PictureVoteRequest.Body(
            itemId = picture.id,
            itemType = itemType,
            voteType = true
        )

        return if (picture.isLiked) {
            apiService.unLikePicture(PictureVoteRequest(pictureVote))
                .subscribeOn(ioScheduler)
                .toObservable()
                .map {
                    // Example: a liked picture with likesCount 5 becomes unliked with likesCount
                    // 4.
                    picture.copy(
                        likesCount = picture.likesCount - 1,
                        isLiked = picture.isLiked.not()
                    )
                }
                // on failure the picture is returned unchanged
                .onErrorReturnItem(picture)
        } else {
            apiService.likePicture(PictureVoteRequest(pictureVote))
                .subscribeOn(ioScheduler)
                .toObservable()
                .map {
                    // Example: an unliked picture with likesCount 0 becomes liked with likesCount
                    // 1.
                    picture.copy(
                        likesCount = picture.likesCount + 1,
                        isLiked = picture.isLiked.not()
                    )
                }
                // on failure the picture is returned unchanged
                .onErrorReturnItem(picture)
        }
    }

    override fun getArticleLikes(slug: String): Observable<List<PictureLikeData>> {
        return fetchLikes(slug, isCollectionLikes = false)
    }

    /**
     * subscribeOn affects the subscription to the whole chain regardless of where it sits, so the
     * request is subscribed on the io scheduler even though it comes after map.
     */
    override fun getCollection(slug: String): Observable<StylesCollection> {
        return apiService.getCollection(slug)
            .map { it.toCollection() }
            .subscribeOn(ioScheduler)
    }

    override fun getCollectionLikes(slug: String): Observable<List<PictureLikeData>> {
        return fetchLikes(slug, isCollectionLikes = true)
    }

    /**
     * Shared by article likes and collection likes; only the endpoint called differs.
     */
    private fun fetchLikes(
        slug: String,
        isCollectionLikes: Boolean,
    ): Observable<List<PictureLikeData>> {
        return (if (isCollectionLikes) {
            apiService.getCollectionLikes(slug)
        } else {
            apiService.getArticleLikes(slug)
        })
            .subscribeOn(ioScheduler)
            .toObservable()
            .onErrorReturn {
                VotesResponse(
                    votes = listOf()
                )
            }
            .map { votesResponse ->
                mutableListOf<PictureLikeData>().apply {
                    // A vote counts as liked when it has a voteId; for example, id 7 with
                    // voteCount null and voteId 3 maps to id 7, voteCount 0, isLiked true.
                    votesResponse.votes.forEach { vote ->
                        add(
                            PictureLikeData(
                                id = vote.id,
                                voteCount = vote.voteCount ?: 0,
                                isLiked = vote.voteId != null
                            )
                        )
                    }
                }
            }
    }
}
