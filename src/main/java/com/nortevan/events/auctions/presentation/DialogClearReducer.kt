/*
 * Returns a copy of the state with auctionPendingForSegmentCheck set to null. invoke delegates to
 * clearDialog, and all other fields, dialogType included, stay unchanged.
 */
package com.nortevan.events.auctions.presentation

internal object DialogClearReducer : (AuctionDetailsState) -> AuctionDetailsState {
    override fun invoke(state: AuctionDetailsState): AuctionDetailsState = clearDialog(state)

    fun clearDialog(prev: AuctionDetailsState): AuctionDetailsState =
        prev.copy(
            auctionPendingForSegmentCheck = null,
        )
}
