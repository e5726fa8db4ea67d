/*
 * Applies a fetched user auction to the details state and clears any error. The auction counts as
 * closed if its status maps to closed or its id is among the state's observed end auctions; then
 * both the auction and the status are forced to closed.
 */
package com.nortevan.events.auctions.presentation

import com.nortevan.auction.UserAuction

internal class SavedAuctionStateReducer(
    private val auctionStatus: AdpAuctionStatus,
    private val userAuction: UserAuction,
    private val savedAuctions: Set<String>,
    private val auctionId: String,
) {
    fun reduce(state: AuctionDetailsState): AuctionDetailsState {
        val isClosed = AuctionStatusMapper.isClosed(auctionStatus)
                || userAuction.auctionId in state.observedEndAuctions
        return state.copy(
            selectedUserAuction = if (isClosed) {
                userAuction.copy(auctionState = UserAuction.AuctionState.CLOSED)
            } else {
                userAuction
            },
            adpAuctionStatus = if (isClosed) AdpAuctionStatus.Closed else auctionStatus,
            isSaved = auctionId in savedAuctions,
            participantCount = userAuction.numParticipants,
            error = null
        )
    }
}
