/*
 * Keeps one in-memory relay per feed type holding the latest mapped feed, filled either from the
 * local cache or from the network. refreshFeed chooses between the cached copy and a remote fetch.
 * A remote fetch maps the response, saves it to the cache and pushes it into that type's relay, so
 * subscribers of observeFeed receive every new value. observeFeed re-emits the current value and,
 * when it is stale, starts another fetch in the background. Micropost paging either appends to the
 * styles feed's last gallery section or returns the mapped page on its own.
 */
package com.zenvavex.goat.cms.repo.android

import com.zenvavex.goat.api2.PerimeterXHandler
import com.zenvavex.goat.api2.error.ErrorResponse2
import com.zenvavex.goat.api2.pxErrorTransformer
import com.zenvavex.goat.cms.api.FeedApiService
import com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity
import com.zenvavex.goat.cms.feedmodels.FeedType
import com.zenvavex.goat.cms.feedmodels.isNullOrStale
import com.zenvavex.goat.cms.feedmodels.isStale
import com.zenvavex.goat.cms.repo.FeedRepository
import com.zenvavex.goat.cms.repo.android.cache.FeedCache
import com.zenvavex.goat.legacy.response.discoveryfeed.DiscoveryFeedResponse
import com.zenvavex.goat.micropost.models.respoonses.GetMicropostsResponse
import com.zenvavex.goat.repo.commons.error.NetworkConnectivityError
import com.zenvavex.goat.repo.feed.FeedDraftIdCache
import com.nortevan.cmsmapper.Clock
import com.nortevan.cmsmapper.DiscoveryFeedMapper
import com.jakewharton.rxrelay2.BehaviorRelay
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Scheduler
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Converter
import retrofit2.Response
import java.net.SocketTimeoutException

internal class AndroidFeedRepository(
    private val cache: FeedCache,
    private val api: FeedApiService,
    private val entityMapper: DiscoveryFeedMapper,
    private val feedDraftIdCache: FeedDraftIdCache,
    private val clock: Clock,
    private val errorConverter: Converter<ResponseBody, ErrorResponse2>,
    private val pXErrorHandler: PerimeterXHandler,
    private val ioScheduler: Scheduler
) : FeedRepository {
    /**
     * Each relay replays its latest entity to new subscribers and emits nothing until refreshFeed
     * or a remote fetch accepts a value.
     */
    private val relayDiscovery = BehaviorRelay.create<DiscoveryFeedEntity>()
    private val relayFashion = BehaviorRelay.create<DiscoveryFeedEntity>()
    private val relayStyles = BehaviorRelay.create<DiscoveryFeedEntity>()
    private val relaySingleHome = BehaviorRelay.create<DiscoveryFeedEntity>()
    private val relayBlackFriday = BehaviorRelay.create<DiscoveryFeedEntity>()
    private val relayProfileHeroFeed = BehaviorRelay.create<DiscoveryFeedEntity>()

    /**
     * The when is exhaustive over FeedType, so a new feed type needs its own relay here and its
     * own branch in fetchFeedRemote.
     */
    private fun relayForType(type: FeedType): BehaviorRelay<DiscoveryFeedEntity> {
        return when (type) {
            FeedType.DISCOVERY -> relayDiscovery
            FeedType.FASHION -> relayFashion
            FeedType.STYLES -> relayStyles
            FeedType.SINGLE_HOME -> relaySingleHome
            FeedType.BLACK_FRIDAY -> relayBlackFriday
            FeedType.PROFILE_HERO_FEED -> relayProfileHeroFeed
        }
    }

    override fun observeFeed(type: FeedType): Observable<DiscoveryFeedEntity> {
        return relayForType(type)
            .flatMap { cached ->
                // A stale feed is still emitted while a refresh runs in the background.
                if (cached.isStale(clock.currentTimeMillis())) {
                    // Errors of this background fetch are ignored. On success it accepts a fresh
                    // entity into this same relay, which re-enters this flatMap; that fresh entity
                    // is not stale, so no further fetch starts.
                    fetchFeedRemote(type).subscribe({}, {})
                }
                // Each emitted entity's draftId is stored for this type below, which is the value
                // getDraftId later returns.
                Observable.just(cached)
            }
            .doOnNext { feedDraftIdCache.setDraftId(it.draftId.toInt(), type) }
    }

    override fun loadMoreMicroposts(
        page: Int,
        perPage: Int,
        fullPost: Boolean
    ): Observable<DiscoveryFeedEntity> {
        // Any request error, including one produced by the PerimeterX transformer, becomes an
        // empty response, so a failed page still emits the styles feed unchanged.
        return api.getMicroposts("onfeet", fullPost, "yes", page, perPage)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .onErrorReturnItem(
                GetMicropostsResponse(emptyList())
            )
            .subscribeOn(ioScheduler)
            .map { response ->
                // The next page is appended to the last gallery section of the styles feed.
                val lastSection =
                    relayStyles.value!!.sections.getOrNull(relayStyles.value!!.sections.size - 1) as? DiscoveryFeedEntity.FeedSection.GallerySection

                // Nothing is appended unless the styles feed already has a value, its last section
                // is a gallery and that gallery's list is an ArrayList; an empty styles value
                // makes the !! calls throw.
                val microposts: ArrayList<DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2>? =
                    lastSection?.microposts as? ArrayList<DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2>

                val newMicroposts = response?.microposts
                if (microposts != null && newMicroposts != null) {
                    val newMicropostEntity: List<DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2> =
                        newMicroposts.map { entityMapper.mapMicropost(it) }
                    // The merged copy replaces the list on the section held by the relay's current
                    // entity. The relay is not re-notified; the updated entity reaches callers
                    // only through this observable.
                    val updatedMicroposts = ArrayList(microposts)
                    updatedMicroposts.addAll(newMicropostEntity)
                    lastSection?.microposts = updatedMicroposts
                }
                relayStyles.value!!
            }
            .toObservable()
    }

    override fun refreshFeed(type: FeedType, forceRemote: Boolean): Completable =
        relayForType(type).let { relay ->
            cache.load(type)
                .flatMapCompletable { (cached) ->
                    if (!forceRemote && !cached.isNullOrStale(clock.currentTimeMillis())) {
                        Completable.fromAction { relay.accept(cached!!) }
                    } else {
                        // Any other case, including forceRemote true, fetches from the network
                        // even when a fresh cache entry exists.
                        fetchFeedRemote(type).onErrorResumeNext { originalError ->
                            // On connectivity problems fall back to the cached feed, if there is one.
                            if (originalError is NetworkConnectivityError ||
                                originalError is SocketTimeoutException
                            ) {
                                // Example: a socket timeout with a cached feed completes after
                                // re-emitting that stale feed; the same timeout with nothing
                                // cached fails with the original timeout.
                                Completable.fromAction {
                                    if (cached != null) relay.accept(cached)
                                    else throw originalError
                                }
                            } else {
                                // Errors other than connectivity or timeout propagate unchanged,
                                // and the relay keeps whatever it held before.
                                Completable.error(originalError)
                            }
                        }
                    }
                }
        }

    /**
     * Unlike loadMoreMicroposts, errors reach the caller here, and no relay is touched. A response
     * with null microposts gives an empty list.
     */
    override fun loadFeedPage(
        page: Int,
        perPage: Int,
        fullPost: Boolean
    ): Single<List<com.zenvavex.goat.cms.feedmodels.DiscoveryFeedEntity.FeedSection.GallerySection.Micropost2>> =
        api.getMicroposts("onfeet", fullPost, "yes", page, perPage)
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .map { response ->
                response.microposts?.map { entityMapper.mapMicropost(it) } ?: emptyList()
            }


    /**
     * Reads the id last stored by observeFeed for this type.
     */
    override fun getDraftId(feedType: FeedType): Int {
        return feedDraftIdCache.getDraftId(feedType)
    }

    private fun fetchFeedRemote(type: FeedType): Completable {
        return when (type) {
            FeedType.DISCOVERY -> fetchAndCacheDiscovery(api::getDiscoveryFeedData, type)
            FeedType.FASHION -> fetchAndCacheDiscovery(api::getFashionFeedData, type)
            FeedType.STYLES -> {
                // The styles feed is zipped with page one of microposts. A failed micropost call
                // becomes an empty list, so only a failure of the feed call fails the fetch.
                api.getStylesFeedData()
                    .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
                    .zipWith(
                        api.getMicroposts("onfeet", true, "yes", 1)
                            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
                            .onErrorReturnItem(GetMicropostsResponse(emptyList()))
                    ) { t1, t2 -> entityMapper.mapFeedWithMicroposts(t1, t2) }
                    .subscribeOn(ioScheduler)
                    .flatMapCompletable { entity ->
                        Completable.fromAction {
                            // Saving before accepting means observers are only handed entities
                            // that have already been written to the cache.
                            cache.save(entity, type)
                            relayForType(type).accept(entity)
                        }
                    }
            }

            FeedType.SINGLE_HOME -> fetchAndCacheDiscovery(api::getHomeFeedData, type)
            FeedType.BLACK_FRIDAY -> fetchAndCacheDiscovery(api::getBlackFridayData, type)
            FeedType.PROFILE_HERO_FEED -> fetchAndCacheDiscovery(
                api::getProfileHeroFeed,
                type
            )
        }
    }

    private fun fetchAndCacheDiscovery(
        request: () -> Single<Response<DiscoveryFeedResponse>>,
        type: FeedType
    ): Completable =
        request()
            .subscribeOn(ioScheduler)
            .compose(pxErrorTransformer(pXErrorHandler, errorConverter))
            .flatMapCompletable { response ->
                Completable.fromAction {
                    // Mapping runs inside fromAction, so a mapping or cache exception surfaces as
                    // this Completable's error rather than being thrown to the caller.
                    val entity = entityMapper.mapFeed(response)
                    cache.save(entity, type)
                    relayForType(type).accept(entity)
                }
            }

    companion object
}
