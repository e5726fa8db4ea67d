package com.nortevan.events.auctions.presentation

// Resets the payment loading flag, keeping all other values of the state
internal object ResetStateReducer : (AuctionDetailsState) -> AuctionDetailsState {
    /**
     * Only isPaymentLoading changes; copy keeps every other field as it was.
     */
    override fun invoke(previous: AuctionDetailsState): AuctionDetailsState =
        previous.copy(
            isPaymentLoading = false,
        )
}
