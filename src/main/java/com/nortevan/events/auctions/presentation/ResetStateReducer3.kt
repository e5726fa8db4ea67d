/*
 * Sets isLoading and adpNewUiEnabled to false; unlike ClearDialogReducer, it leaves dialogType as
 * it is.
 */
package com.nortevan.events.auctions.presentation

internal object ResetStateReducer3 : (AuctionDetailsState) -> AuctionDetailsState {

    override fun invoke(previous: AuctionDetailsState): AuctionDetailsState {
        return previous.copy(
            isLoading = false,
            adpNewUiEnabled = false,
        )
    }
}
