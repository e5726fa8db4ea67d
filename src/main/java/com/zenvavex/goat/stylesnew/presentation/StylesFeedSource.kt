/*
 * Declares the styles feed operations that StylesFeedPresenter implements: draft id lookup, paged
 * micropost loading, gallery paging, an observable mapped feed and a refresh that signals
 * completion only.
 */
package com.zenvavex.goat.stylesnew.presentation

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2 as Micropost
import com.zenvavex.goat.cms.feedmodels.FeedSection
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

interface StylesFeedSource {

    fun getDraftId(): Int

    fun loadStylePages(): Single<List<Micropost>>

    fun loadMoreGalleryItems(page: Int): Observable<List<FeedSection>>

    fun getStylesFeed(): Observable<List<FeedSection>>

    fun refresh(): Completable
}
