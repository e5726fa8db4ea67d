package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction

/**
 * Maps an AuctionDetailsState to its next value for an updated auction status.
 */
class StateUpdater(
    private val observedClosed: Boolean,
    private val auctionId: String,
    private val adpAuctionStatus: AdpAuctionStatus,
    private val presenter: AuctionDetailsPresenter,
    private val userAuction: UserAuction
) {
    /**
     * Any ended status or an observed close takes the ended branch, which always sets the status
     * to Closed, whatever status was passed in.
     */
    fun reduce(state: AuctionDetailsState): AuctionDetailsState {
        // Update observed end auctions set
        val updatedObservedEndAuctions = state.observedEndAuctions.apply {
            // apply adds to the incoming state's own set, and the returned copy holds that same
            // set, not a new one.
            if (observedClosed) {
                add(auctionId)
            }
        }

        // Determine which list and status to update based on auction state
        val (updatedFutureAuctions, newAdpAuctionStatus) = if (
            !AuctionStatusMapper.isEnded(adpAuctionStatus) &&
            !observedClosed
        ) {
            // Auction still running - keep the current list and take the new status
            state.futureAuctions to adpAuctionStatus
        } else {
            // Ended auction - rebuild the future auctions and mark the status as closed
            with(presenter) {
                createEventFlowFor(state, auctionId)
            } to AdpAuctionStatus.Closed
        }

        // Both branches clear isLoading and replace participantCount from userAuction.
        return state.copy(
            futureAuctions = updatedFutureAuctions,
            adpAuctionStatus = newAdpAuctionStatus,
            participantCount = userAuction.participantCount,
            observedEndAuctions = updatedObservedEndAuctions,
            isLoading = false
        )
    }
}
