/*
 * Copies the previous state with isSaved and isLoading both set true.
 */
package com.nortevan.events.auctions.presentation

internal object ReadyStateReducer {
    fun reduce(previous: AuctionDetailsState): AuctionDetailsState = previous.copy(
        isSaved = true,
        isLoading = true
    )
}
