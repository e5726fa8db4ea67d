/*
 * Collecting the triple flow feeds each triple through an AuctionReminderCollector, which sends
 * state reducers to the given collector.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuctionReminderTransform(
    private val upstream: Flow<Triple<UserAuction, AdpAuctionStatus, Boolean>>,
    private val presenter: AuctionDetailsPresenter,
) {
    /**
     * Suspends until the upstream completes, and each triple is fully handled, delays included,
     * before the next one.
     */
    suspend fun transform(collector: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>) {
        upstream.collect(
            AuctionReminderCollector(
                downstream = collector,
                presenter = presenter,
            ),
        )
    }
}
