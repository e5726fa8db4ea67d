/*
 * Reducer that stores the throwable as an ErrorLoadingAuctions error and clears isLoading, copying
 * all other state fields unchanged.
 */
package com.nortevan.events.auctions.presentation

class ErrorStateReducer(
    private val e: Throwable
) : (AuctionDetailsState) -> AuctionDetailsState {

    override fun invoke(state: AuctionDetailsState): AuctionDetailsState = applyError(state)
    fun applyError(
        state: AuctionDetailsState
    ): AuctionDetailsState {

        return state.copy(
            errorState = ErrorState.ErrorLoadingAuctions(e),
            isLoading = false
        )
    }

}
