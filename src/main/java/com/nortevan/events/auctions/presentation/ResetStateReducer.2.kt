/*
 * Clears only the error of the previous state, keeping all other fields.
 */
package com.nortevan.events.auctions.presentation

internal object ResetStateReducer {
    fun reduce(prev: AuctionDetailsState): AuctionDetailsState = prev.copy(
        error = null
    )
}
