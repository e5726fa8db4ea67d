/*
 * State reducer that opens the ineligible-segment dialog and clears the auction pending a segment
 * check in one copy, so both change in a single update.
 */
package com.nortevan.events.auctions.presentation

internal data object IneligibleDialogReducer : (AuctionDetailsState) -> AuctionDetailsState {
    override fun invoke(state: AuctionDetailsState): AuctionDetailsState {
        return state.copy(
            dialogType = AuctionDetailsState.DialogType.INELIGIBLE_SEGMENT,
            auctionPendingForSegmentCheck = null,
        )
    }
}
