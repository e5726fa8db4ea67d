/*
 * Exposes payment-confirmed events as a cold flow of (auction, status, permission) triples.
 * Collecting it collects the upstream and routes each event through an AuctionStatusCollector to
 * the caller's collector.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AuctionStatusFlow(
    private val upstream: Flow<AuctionDetailsEvent.OnPaymentConfirmed>,
    private val presenter: AuctionDetailsPresenter,
) : Flow<Triple<UserAuction, AdpAuctionStatus, Boolean>> {
    /**
     * Nothing is fetched until collect is called, and each call starts a new upstream collection.
     */
    override suspend fun collect(collector: FlowCollector<Triple<UserAuction, AdpAuctionStatus, Boolean>>) {
        upstream.collect(
            AuctionStatusCollector(
                downstream = collector,
                presenter = presenter,
            ),
        )
    }
}
