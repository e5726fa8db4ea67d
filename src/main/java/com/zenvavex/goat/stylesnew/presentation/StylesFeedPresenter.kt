/*
 * Implements StylesFeedSource over a FeedRepository and maps raw sections through SectionMapper.
 * loadMoreGalleryItems stores the size of the first gallery it emits in pictureCount.
 * loadStylePages reads that count to request either one page or two zipped pages, so its result
 * depends on which gallery load ran before it. getStylesFeed and refresh both target
 * FeedType.STYLES.
 */
package com.zenvavex.goat.stylesnew.presentation

import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2 as Micropost
import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.FeedType
import com.zenvavex.goat.cms.repo.FeedRepository
import com.nortevan.cmsmapper.SectionMapper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction

class StylesFeedPresenter(
    private val feedRepository: FeedRepository,
    private val mapper: SectionMapper
) : StylesFeedSource {
    /**
     * Stays 0 until a gallery load emits, so an earlier loadStylePages call requests page 1 with
     * size 0.
     */
    private var pictureCount = 0

    override fun getDraftId(): Int = feedRepository.getDraftId(FeedType.STYLES)

    // More than 50 pictures are fetched as two pages of 50 and joined.
    override fun loadStylePages(): Single<List<Micropost>> {
        // Example: a count of 30 requests page 1 of size 30, while a count of 80 zips pages 1 and
        // 2 of size 50 each.
        return if (pictureCount <= 50) {
            feedRepository.loadFeedPage(1, pictureCount, false)
        } else {
            Single.zip(
                feedRepository.loadFeedPage(1, 50, false),
                feedRepository.loadFeedPage(2, 50, false),
                BiFunction<List<Micropost>, List<Micropost>, List<Micropost>> { t1, t2 ->
                    t1 + t2
                }
            )
        }
    }

    override fun loadMoreGalleryItems(page: Int): Observable<List<FeedSection>> {
        return feedRepository.loadMoreMicroposts(page)
            .map { page ->
                mapper.mapSections(page.sections)
            }
            .doOnNext {
                // `let` runs even when no gallery is present, so the null size resets the count to
                // 0 instead of keeping the old value.
                it.filterIsInstance<FeedSection.Gallery>().firstOrNull()?.galleryItems?.size.let {
                    pictureCount = it ?: 0
                }
            }
    }

    override fun getStylesFeed(): Observable<List<FeedSection>> =
        feedRepository.observeFeed(FeedType.STYLES)
            .map {
                mapper.mapSections(it.sections)
            }.onErrorReturn {
                emptyList()
            }

    override fun refresh(): Completable =
        feedRepository.refreshFeed(FeedType.STYLES, true)

    companion object
}
