/*
 * Copies the previous state with selectedUserAuction set to its own current value, so every field
 * keeps its value.
 */
package com.nortevan.events.auctions.presentation

internal object ResetStateReducer : Reducer<AuctionDetailsState> {
	override fun invoke(previous: AuctionDetailsState): AuctionDetailsState {
		return previous.copy(
			selectedUserAuction = previous.selectedUserAuction,
		)
	}
}
