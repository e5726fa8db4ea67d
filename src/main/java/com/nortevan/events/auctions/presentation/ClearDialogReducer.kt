package com.nortevan.events.auctions.presentation

internal object ClearDialogReducer : (AuctionDetailsState) -> AuctionDetailsState {

    /**
     * Leaves dialogType and isLoading untouched; only adpNewUiEnabled becomes false.
     */
    override fun invoke(previous: AuctionDetailsState): AuctionDetailsState {
        return previous.copy(adpNewUiEnabled = false)
    }
}
