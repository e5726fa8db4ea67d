/*
 * Reducer that returns the very same state instance, so applying it changes nothing. invoke
 * delegates to keepState.
 */
package com.nortevan.events.auctions.presentation

internal object IdentityReducer : (AuctionDetailsState) -> AuctionDetailsState {
    override fun invoke(s: AuctionDetailsState): AuctionDetailsState = keepState(s)

    fun keepState(s: AuctionDetailsState): AuctionDetailsState = s
}
