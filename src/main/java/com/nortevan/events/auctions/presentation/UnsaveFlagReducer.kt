/*
 * Sets adpNewUiEnabled to the negation of save, the reverse of SaveFlagReducer; for example,
 * UnsaveFlagReducer(true) yields false.
 */
package com.nortevan.events.auctions.presentation

internal class UnsaveFlagReducer(
	private val save: Boolean,
) : Reducer<AuctionDetailsState> {
	override fun invoke(
		previous: AuctionDetailsState,
	): AuctionDetailsState {
		return previous.copy(
			adpNewUiEnabled = !save,
		)
	}
}
