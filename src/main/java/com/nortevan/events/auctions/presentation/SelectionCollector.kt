/*
 * For each selected-item event, loads the auction by id from the presenter's manager, logs a share
 * event, and emits a SavedAuctionStateReducer built from its status and saved ids.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class SelectionCollector(
    private val downstream: FlowCollector<(AuctionDetailsState) -> AuctionDetailsState>,
    private val presenter: AuctionDetailsPresenter
) : FlowCollector<AuctionDetailsEvent> {

    override suspend fun emit(value: AuctionDetailsEvent) {
        // Events other than AuctionDetailsItemSelected throw at this cast.
        val auctionId = (value as AuctionDetailsEvent.AuctionDetailsItemSelected).component1()
        val auction = presenter.getAuctionManager().getAuction(auctionId, false)
        val status = AuctionStatusMapper.toAdpAuctionStatus(auction)
        presenter.logShareEventFor(auction)
        val ids = presenter.getSavedAuctionIds()
        val reducer = SavedAuctionStateReducer(status, auction, ids, auctionId)
        downstream.emit(reducer::reduce)
    }

}
