package com.nortevan.events.auctions.presentation

/**
 * Resets the error state and marks the state as loading.
 */
internal object ClearErrorReducer : (AuctionDetailsState) -> AuctionDetailsState {
    /**
     * Every other field of the state keeps its value.
     */
    override fun invoke(state: AuctionDetailsState): AuctionDetailsState =
        state.copy(errorState = ErrorState.NoErrors, isLoading = true)
}
