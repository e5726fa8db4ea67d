/*
 * Copies the previous state with isSaved and isLoading both set false.
 */
package com.nortevan.events.auctions.presentation

internal object HiddenStateReducer {
    fun reduce(previous: AuctionDetailsState): AuctionDetailsState = previous.copy(
        isSaved = false,
        isLoading = false
    )
}
