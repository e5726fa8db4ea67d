/*
 * Sets adpNewUiEnabled to the save flag given at construction; for example, SaveFlagReducer(true)
 * yields true.
 */
package com.nortevan.events.auctions.presentation

internal class SaveFlagReducer(
	private val save: Boolean,
) : Reducer<AuctionDetailsState> {
	override fun invoke(
		previous: AuctionDetailsState,
	): AuctionDetailsState {
		return previous.copy(
			adpNewUiEnabled = save,
		)
	}
}
