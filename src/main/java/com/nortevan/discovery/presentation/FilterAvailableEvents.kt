/*
 * Builds a FilterEventsReducer from the user's segment ids and the fetched event list. Drops and
 * auctions are each gathered only while their own flag is on; otherwise that list is empty. Drops
 * first get a display price. Both kinds then keep only events whose segment matches the user's
 * segments and whose end time is later than the moment of filtering.
 */
package com.nortevan.discovery.presentation

import com.zenvavex.goat.currency.v2.extensions.formatKeepingDecimals
import com.zenvavex.goat.currency.v2.models.CurrencyEntity
import com.zenvavex.goat.utils.formatDollars
import com.nortevan.consumersearch.Event
import com.nortevan.flyknit2.Result2
import java.time.Instant

class FilterAvailableEvents(
    private val dropsTimelineEnabled: Boolean,
    private val browseAuctionEnabled: Boolean,
    private val presenter: DiscoveryPresenter,
) : (Pair<List<String>, List<Event>>) -> Result2.Transform<DiscoveryState> {
    override fun invoke(pair: Pair<List<String>, List<Event>>): Result2.Transform<DiscoveryState> {
        val (segmentIds, events) = pair

        // Prices are formatted for every drop before filtering, so drops that get dropped later
        // are formatted as well.
        val drops = if (dropsTimelineEnabled) {
            events
                .filterIsInstance<Event.Drop>()
                .map {
                    val drop = it.drop
                    val currency = drop.price?.currency

                    // With a non-empty currency code, the call waits for the first value the
                    // currency interactor emits, then formats the amount with that currency's
                    // decimals. A null amount is formatted as 0.
                    val formattedPrice = if (!currency.isNullOrEmpty()) {
                        val currencyEntity = presenter.getCurrencyInteractor
                            .observeCurrency(currency)
                            .blockingFirst() as CurrencyEntity.Currency

                        currencyEntity.formatKeepingDecimals(drop.price?.amount ?: 0)
                    } else {
                        // With no currency code, the price is shown in dollars. It uses the price
                        // amount, or priceCents when the price or its amount is null.
                        formatDollars(drop.price?.amount ?: drop.priceCents)
                    }

                    drop.copy(
                        priceString = formattedPrice
                    )
                }
                .filter { drop ->
                    matchesSegment(segmentIds, drop.segmentId) &&
                            drop.endTime?.isAfter(Instant.now()) == true
                }
        } else emptyList()

        // A null end time makes the comparison yield null rather than true, so that auction, like
        // such a drop above, is left out.
        val auctions = if (browseAuctionEnabled) {
            events
                .filterIsInstance<Event.Auction>()
                .map { it.userAuction }
                .filter { auction ->
                    matchesSegment(segmentIds, auction.segmentId) &&
                            auction.endTime?.isAfter(Instant.now()) == true
                }
        } else emptyList()


        return FilterEventsReducer(auctions, drops)
    }

    /**
     * A null or empty segment id matches any user. Otherwise the id must be in the user's list:
     * with the list ["s1"], "s1" passes and "s2" is removed.
     */
    private fun matchesSegment(segmentIds: List<String>, segmentId: String?): Boolean {
        return segmentId.isNullOrEmpty() || segmentId in segmentIds
    }

}
