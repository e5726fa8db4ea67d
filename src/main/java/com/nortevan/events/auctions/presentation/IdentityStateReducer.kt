/*
 * A no-op reducer that returns the same state instance it receives.
 */
package com.nortevan.events.auctions.presentation

internal object IdentityStateReducer : (AuctionDetailsState) -> AuctionDetailsState {
    override fun invoke(previous: AuctionDetailsState): AuctionDetailsState = previous
}
