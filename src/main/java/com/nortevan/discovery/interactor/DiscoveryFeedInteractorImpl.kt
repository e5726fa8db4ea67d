/*
 * Implements the feed interactor by delegating to a feed repository, a promo code repository, a
 * banner interactor and an event search repository. Each home feed call uses FeedType.SINGLE_HOME.
 * Feed entities go through the section mapper before they reach callers. The event feed is built
 * as a coroutine flow and converted to an Observable, so callers see only RxJava types.
 */
package com.nortevan.discovery.interactor

import com.zenvavex.goat.cms.feedmodels.FeedSection
import com.zenvavex.goat.cms.feedmodels.FeedType
import com.zenvavex.goat.cms.repo.FeedRepository
import com.zenvavex.goat.globalbanner.interactor.BannerResult
import com.zenvavex.goat.globalbanner.interactor.GlobalBannerInteractor
import com.zenvavex.goat.promo.code.models.PromoCode
import com.zenvavex.goat.promocode.repo.PromocodeRepository
import com.nortevan.cmsmapper.SectionMapper
import com.nortevan.consumersearch.ConsumerSearchRepository
import com.nortevan.consumersearch.Event
import com.nortevan.consumersearch.EventType
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import java.time.Instant
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.rx2.asObservable

class DiscoveryFeedInteractorImpl(
    private val feedRepository: FeedRepository,
    private val promoCodeRepository: PromocodeRepository,
    private val discoveryFeedPresentationMapper: SectionMapper,
    private val globalBannerInteractor: GlobalBannerInteractor,
    private val eventFetcher: ConsumerSearchRepository,
) : DiscoveryFeedInteractor {

    override fun getDraftId(): Int = feedRepository.getDraftId(feedType = FeedType.SINGLE_HOME)

    /**
     * fromAction defers the mapper call until subscription and runs it again on each subscribe, so
     * nothing is marked if the Completable is never subscribed.
     */
    override fun markModuleVisited(moduleId: Int?): Completable = Completable.fromAction {
        discoveryFeedPresentationMapper.markModuleVisited(moduleId = moduleId)
    }

    override fun getPromoCodes(isPromoCodeEnabled: Boolean, userId: String?): Observable<List<PromoCode>> {
        // Both conditions must hold; a null or empty userId, or a disabled flag, yields an
        // Observable that completes at once without emitting.
        return if (!userId.isNullOrEmpty() && isPromoCodeEnabled) {
            // The forced fetch must complete before observePromoCodes is subscribed, so the first
            // emitted list reflects the fetch; a fetch error ends the stream with that error.
            promoCodeRepository.fetchPromoCodes(userId = userId, forceFetch = true)
                .andThen(promoCodeRepository.observePromoCodes())
        } else Observable.empty()
    }

    override fun hasGlobalBanner(): Single<Boolean> {
        // Emits true only for a Success result that carries a non-null banner; any other result
        // maps to false.
        return globalBannerInteractor.loadGlobalBanner()
            .map { bannerResult ->
                bannerResult is BannerResult.Success && bannerResult.banner != null
            }
    }

    override fun getDiscoveryFeed(): Observable<List<FeedSection>> {
        return feedRepository.observeFeed(type = FeedType.SINGLE_HOME)
            .map { feedEntity ->
                discoveryFeedPresentationMapper.mapSections(sectionItems = feedEntity.sections)
            }
    }

    override fun getEventFeed(): Observable<List<Event>> {
        // The flow is cold, so each subscription repeats both event requests; an exception from
        // either request reaches subscribers as onError.
        return flow {
            // Fetch upcoming events
            val upcomingEvents = eventFetcher.getEvents(
                requestedEvents = listOf(EventType.DROP, EventType.AUCTION),
                eventTimeAfter = Instant.now(),
                eventTimeBefore = null,
                pageNumber = 1,
                pageLimit = 40
            )

            // Fetch recent past events
            val pastEvents = eventFetcher.getEvents(
                requestedEvents = listOf(EventType.DROP, EventType.AUCTION),
                eventTimeAfter = null,
                eventTimeBefore = Instant.now(),
                pageNumber = 1,
                pageLimit = 40
            )

            // Combine events (past events first, then upcoming events)
            val combinedEvents = pastEvents.reversed() + upcomingEvents

            // Emits a single combined list, after which the Observable completes.
            emit(combinedEvents)
        }.asObservable()  // Convert from a Flow to an Observable
    }


    override fun refresh(): Completable {
        return feedRepository.refreshFeed(type = FeedType.SINGLE_HOME, forceRemote = true)
    }
}
