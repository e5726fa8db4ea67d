/*
 * Turns one repository query into a single event search call and maps the returned items to app
 * Event values. The request carries record types derived from the requested event kinds, one sales
 * channel, optional time bounds, a Black Friday group filter, optional collapse settings and
 * paging. The response items are then mapped one by one.
 */
package com.nortevan.consumersearch

import buying.consumer_search.api.v1.CollapseOn
import buying.consumer_search.api.v1.EventGroup
import buying.consumer_search.api.v1.EventSearchRequest
import buying.consumer_search.api.v1.RecordType
import buying.consumer_search.api.v1.SalesChannel
import com.nortevan.blackfriday.toUserDrop
import com.nortevan.proto.toTimestamp
import java.time.Instant

internal class ConsumerSearchRepositoryImpl(
    private val consumerSearchApiService: ConsumerSearchApiService
): ConsumerSearchRepository {
    override suspend fun getEvents(
        requestedEvents: List<EventType>,
        eventTimeAfter: Instant?,
        eventTimeBefore: Instant?,
        pageNumber: Int,
        pageLimit: Int,
        blackFridayEventsIncluded: Boolean,
        collapseLimit: Int?
    ): List<Event> {
        // A time bound is sent only when it is non-null. The Black Friday group is always named:
        // it goes in the include list when the flag is set and in the exclude list otherwise.
        val eventRequest = EventSearchRequest.EventSearchRequestBuilder()
            .setRecordTypes(requestedEvents.map {
                when (it) {
                    EventType.DROP -> RecordType.RECORD_TYPE_DROP
                    EventType.AUCTION -> RecordType.RECORD_TYPE_AUCTION
                    EventType.TRIVIA -> RecordType.RECORD_TYPE_TRIVIA
                    EventType.GIFT_SHOP -> RecordType.RECORD_TYPE_GIFT_SHOP_PRODUCT
                }
            })
            .setSalesChannels(listOf(SalesChannel.SALES_CHANNEL_GOAT))
            .also {
                if (eventTimeAfter != null) {
                    it.setEventTimeAfter(eventTimeAfter.toTimestamp())
                }
                if (eventTimeBefore != null) {
                    it.setEventTimeBefore(eventTimeBefore.toTimestamp())
                }
            }
            .also {
                if (blackFridayEventsIncluded) {
                    it.setEventGroupIncludes(listOf(EventGroup.EVENT_GROUP_BLACK_FRIDAY))
                } else {
                    it.setEventGroupExcludes(listOf(EventGroup.EVENT_GROUP_BLACK_FRIDAY))
                }
            }
            .also {
                // Collapse is sent only together with a limit. For example, collapseLimit 3 sends
                // collapse on record type with limit 3, while null sends neither setting.
                if (collapseLimit != null) {
                   it.setCollapseOn(CollapseOn.COLLAPSE_ON_RECORD_TYPE)
                    it.setCollapseLimit(collapseLimit.toLong())
                }
            }
            .setPageLimit(pageLimit.toLong())
            .setPageNumber(pageNumber.toLong())
            .build()

        val response = consumerSearchApiService.eventSearch(request = eventRequest)

        // A null result list yields an empty list, and item order is kept. The branches are
        // checked in order, so an item with both an auction and a drop maps to Auction.
        return response.result_items?.map {
            when {
                it.auction != null -> {
                    Event.Auction(userAuction = it.auction.toUserAuction())
                }
                it.drop != null && !it.drop.apple_pay_only.value -> { // drops that are Apple Pay only are not mapped as drops
                    Event.Drop(drop = it.drop.toUserDrop())
                }
                it.trivia != null -> {
                    Event.Trivia(triviaGame = it.trivia.toTriviaGame())
                }
                else -> {
                    // This branch is reached by any item without an auction, a mappable drop or
                    // trivia, including an Apple Pay only drop. Without a gift shop product it
                    // throws IllegalStateException, which fails the whole call.
                    Event.GiftShop(giftShop = (it.gift_shop_product ?: throw IllegalStateException()).toGiftShop())
                }
            }
        } ?: emptyList()
    }
}
