/*
 * Maps each payment-confirmed event to a triple of the auction fetched from the auction manager,
 * its mapped status and the event's notification-permission flag, then emits the triple
 * downstream.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction
import kotlinx.coroutines.flow.FlowCollector

class AuctionStatusCollector(
    private val downstream: FlowCollector<Triple<UserAuction, AdpAuctionStatus, Boolean>>,
    private val presenter: AuctionDetailsPresenter,
) : FlowCollector<AuctionDetailsEvent.OnPaymentConfirmed> {
    override suspend fun emit(value: AuctionDetailsEvent.OnPaymentConfirmed) {
        // The auction is fetched again for every event, and this fetch suspends the emit until it
        // returns.
        val auction = presenter.auctionManager.getAuction(value.auctionId, true)
        val status = auction.mapStatus()
        downstream.emit(Triple(auction, status, value.notificationsPermissionGranted))
    }
}
