package com.nortevan.events.auctions.presentation

internal object ClearDialogReducer : (AuctionDetailsState) -> AuctionDetailsState {

    /**
     * Clears dialogType and sets isLoading to false; adpNewUiEnabled is left untouched.
     */
    override fun invoke(previous: AuctionDetailsState): AuctionDetailsState {
        return previous.copy(dialogType = null, isLoading = false)
    }
}
