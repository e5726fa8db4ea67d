/*
 * Flow of triples built from payment-confirmed events. Unlike AuctionStatusFlow, it takes no
 * presenter and hands the caller's collector to a ListEventCollector.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ForwardingFlow(private val upstream: Flow<AuctionDetailsEvent.OnPaymentConfirmed>) : Flow<Triple<UserAuction, AdpAuctionStatus, Boolean>> {
    /**
     * Each collect call starts a new collection of the upstream.
     */
    override suspend fun collect(collector: FlowCollector<Triple<UserAuction, AdpAuctionStatus, Boolean>>) {
        upstream.collect(
            ListEventCollector(collector)
        )
    }
}
