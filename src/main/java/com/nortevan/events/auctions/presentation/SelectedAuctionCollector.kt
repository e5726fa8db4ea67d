/*
 * Turns each selected-auction event into a StatusUpdateReducer that carries the auction's newly
 * mapped status, its id and the presenter, then emits it downstream.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class SelectedAuctionCollector(
    private val downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>,
    private val presenter: AuctionDetailsPresenter,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Values are typed Any?, so upstream must deliver only OnSelectedAuctionStateChanged; any
        // other value makes this cast throw.
        val auctionId = (value as AuctionDetailsEvent.OnSelectedAuctionStateChanged).auctionId
        val auction = presenter.auctionManager.getAuction(auctionId, true)
        val status = auction.mapStatus()
        downstream.emit(
            StatusUpdateReducer(
                status = status,
                auctionId = auctionId,
                presenter = presenter,
            ),
        )
    }
}
