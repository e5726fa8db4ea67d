/*
 * Declares the feed data contract: observe a feed as a stream, refresh it as a Completable, and
 * page through microposts either as a stream or as a one-shot list.
 */
package com.zenvavex.goat.cms.repo

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface FeedRepository {
    fun getDraftId(feedType: FeedType) : Int
    fun observeFeed(type: FeedType): Observable<DiscoveryFeedEntity>
    fun refreshFeed(type: FeedType, forceRemote: Boolean): Completable
    /**
     * Callers may omit the paging options to get ten full posts per page.
     */
    fun loadMoreMicroposts(page : Int, perPage : Int = 10, fullPost : Boolean = true) : Observable<DiscoveryFeedEntity>

    fun loadFeedPage(page : Int, perPage : Int, fullPost : Boolean)
    : Single<List<DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2>>
}
