/*
 * Returns the state it receives, unchanged; ClickActionCollector emits it for CTA clicks.
 */
package com.nortevan.events.auctions.presentation

internal object IdentityReducer : Reducer<AuctionDetailsState> {
	override fun invoke(state: AuctionDetailsState): AuctionDetailsState = state
}
