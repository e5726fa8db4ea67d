/*
 * Implements the repository by forwarding each network call to the remote repository, except the
 * styles draft id, which it reads from the feed draft-id cache. Callers therefore get the cached
 * draft id instead of the remote repository's fixed 0. Threading, streams and error handling all
 * come unchanged from the remote implementation.
 */
package com.zenvavex.goat.darkroom.repo.android

import com.zenvavex.goat.cms.feedmodels.FeedType
import com.zenvavex.goat.cms.feedmodels.Picture
import com.zenvavex.goat.darkroom.repo.DarkRoomRepository
import com.zenvavex.goat.repo.feed.FeedDraftIdCache

class DelegatingDarkRoomRepository(
    private val remoteRepository: RemoteDarkRoomRepository,
    private val feedDraftIdCache: FeedDraftIdCache
) : DarkRoomRepository {
    override fun getStylesDraftId(): Int {
        return feedDraftIdCache.getDraftId(FeedType.STYLES)
    }

    override fun getShoppablePicture(photoId: Int, photoType: String) =
        remoteRepository.getShoppablePicture(photoId, photoType)

    override fun reportPicture(pictureId: Int, itemType: String) = remoteRepository.reportPicture(pictureId, itemType)
    override fun togglePictureLike(picture: Picture, itemType: String) =
        remoteRepository.togglePictureLike(picture, itemType)

    override fun getArticleLikes(slug: String) =
        remoteRepository.getArticleLikes(slug)

    override fun getCollection(slug: String) = remoteRepository.getCollection(slug)
    override fun getCollectionLikes(slug: String) =
        remoteRepository.getCollectionLikes(slug)
}
