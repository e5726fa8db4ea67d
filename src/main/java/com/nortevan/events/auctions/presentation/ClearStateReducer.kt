/*
 * State reducer that drops the auction pending a segment check and copies every other field
 * unchanged.
 */
package com.nortevan.events.auctions.presentation

internal data object ClearStateReducer : (AuctionDetailsState) -> AuctionDetailsState {
    override fun invoke(state: AuctionDetailsState): AuctionDetailsState {
        return state.copy(
            auctionPendingForSegmentCheck = null,
        )
    }
}
