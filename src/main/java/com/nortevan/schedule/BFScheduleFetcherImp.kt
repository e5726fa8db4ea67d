/*
 * Builds the campaign schedule from one schedule feed response, stores that response's educational
 * items and FAQ link in the cache, and, when asked, fills each day with events from the search
 * repository. Each day's two event lookups run through parallelMap and are then sorted by type
 * into the day's lists. The two public getters read the cache first and call the feed only on a
 * miss, caching what they derive.
 */
package com.nortevan.schedule

import com.nortevan.blackfriday.ScheduleApiClient
import com.nortevan.blackfriday.models.ScheduleResponse
import com.nortevan.auction.UserAuction
import com.nortevan.blackfriday.GiftShop
import com.nortevan.blackfriday.UserDrop
import com.nortevan.blackfriday.trivia.Trivia
import com.nortevan.consumersearch.ConsumerSearchRepository
import com.nortevan.consumersearch.Event
import com.nortevan.consumersearch.EventType
import com.nortevan.dispatchers.DispatcherProvider
import com.nortevan.flowutils.parallelMap
import java.time.Instant
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.first

class BFScheduleFetcherImp(
    private val scheduleApiClient: ScheduleApiClient,
    private val scheduleCache: ScheduleCache,
    val eventFetcher: ConsumerSearchRepository,
    private val dispatchers: DispatcherProvider,
) : BFScheduleFetcher {
    override suspend fun fetchBFSchedule(
        shouldFetchEvents: Boolean,
    ): BFSchedule {
        val response = scheduleApiClient.getScheduleFeed()

        val educationalItems = getEducationalItems(response)
        // The cache is refreshed on every fetch, even when shouldFetchEvents is false.
        scheduleCache.updateEducationalItems(educationalItems)

        val bfFaqLink = getFaqLink(response)
        scheduleCache.updateBfFaqLink(bfFaqLink)

        // Only the conversion runs on the default dispatcher; the feed call and cache updates stay
        // on the caller's context.
        val schedule = withContext(dispatchers.defaultDispatcher) {
            response.toSchedule()
        }
        // Events are fetched from the later of the current instant and the day's start, so each day
        // gets its own matching events from then until that day ends. Only page 1 is read, so at
        // most 60 events per day are kept.
        return if (shouldFetchEvents) {
            // Attach the live events and gift shop items to each day of the schedule
            val hydratedDailySchedule = schedule.dailySchedule.parallelMap { dailySchedule ->
                val eventList = eventFetcher.getEvents(
                    requestedEvents = listOf(EventType.DROP, EventType.AUCTION, EventType.TRIVIA),
                    eventTimeAfter = maxOf(Instant.now(), dailySchedule.startTime),
                    eventTimeBefore = dailySchedule.endTime,
                    pageNumber = 1,
                    pageLimit = 60,
                    collapseLimit = 20,
                )
                // Gift shop items start at the day's start, not the current instant, so today's
                // earlier items are still returned; at most 10 are read and no collapseLimit is
                // passed.
                val giftShopItems = eventFetcher.getEvents(
                    requestedEvents = listOf(EventType.GIFT_SHOP),
                    eventTimeAfter = dailySchedule.startTime,
                    eventTimeBefore = dailySchedule.endTime,
                    pageNumber = 1,
                    pageLimit = 10,
                )
                val drops = mutableListOf<UserDrop>()
                val auctions = mutableListOf<UserAuction>()
                val triviaEvent = mutableListOf<Trivia>()
                val giftShopEvent = mutableListOf<GiftShop>()

                // Any event type other than the three handled is dropped, and each list keeps the
                // order the repository returned.
                eventList.forEach {
                    when (it) {
                        is Event.Drop -> drops.add(it.drop)
                        is Event.Auction -> auctions.add(it.userAuction)
                        is Event.Trivia -> triviaEvent.add(it.triviaGame)
                        else -> {}
                    }
                }

                giftShopItems.forEach {
                    when (it) {
                        is Event.GiftShop -> giftShopEvent.add(it.giftShop)
                        else -> {}
                    }
                }

                // The four lists replace whatever the converted day held; every other field of the
                // day is kept.
                dailySchedule.copy(
                    drops = drops,
                    auctions = auctions,
                    giftShopItems = giftShopEvent,
                    trivias = triviaEvent,
                )
            }
            schedule.copy(dailySchedule = hydratedDailySchedule)
        } else {
            schedule
        }
    }

    override suspend fun getEducationalItems(): List<EducationalItem> {
        val items = scheduleCache.educationalItems.first()
        // An empty cached list counts as a miss, so a feed with no onboarding subsections causes a
        // feed request on every call.
        if (items.isNotEmpty()) {
            return items
        }
        val response = scheduleApiClient.getScheduleFeed()
        return getEducationalItems(response).also {
            scheduleCache.updateEducationalItems(it)
        }
    }

    override suspend fun getFaqLink(): String {
        val faqLink = scheduleCache.bfFaqLink.first()
        // Only null is a miss; a cached empty string is returned as it is.
        if (faqLink != null) {
            return faqLink
        }
        val response = scheduleApiClient.getScheduleFeed()
        // The possibly null value is what is written to the cache; only the returned value is
        // turned into an empty string.
        return getFaqLink(response).also {
            scheduleCache.updateBfFaqLink(it)
        }.orEmpty()
    }

    /**
     * The first CampaignSection is used; if it or its subsections are missing, the result is an
     * empty list, and a null text becomes an empty string.
     */
    private fun getEducationalItems(response: ScheduleResponse): List<EducationalItem> {
        return response.sections
            .find { it.type == "CampaignSection" }
            ?.subsections
            ?.filter { it.type == "CampaignOnboardingSection" }
            ?.map {
                EducationalItem(it.mediaAsset.toMediaAsset(), it.text ?: "")
            } ?: emptyList()
    }

    /**
     * Only the first onboarding subsection of the first CampaignSection is read, so a FAQ on any
     * later subsection is ignored.
     */
    private fun getFaqLink(response: ScheduleResponse): String? {
        return response.sections.find { it.type == "CampaignSection" }?.subsections?.find {
            it.type == "CampaignOnboardingSection"
        }?.faq
    }
}
