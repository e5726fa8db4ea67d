/*
 * Turns a load state change event into a LoadStateErrorReducer holding that event's combined load
 * states.
 */
package com.nortevan.events.auctions.presentation

internal class LoadStateErrorMapper {
	operator fun invoke(
		event: AuctionDetailsEvent.OnLoadStateChanged,
	): Reducer<AuctionDetailsState> {
		return LoadStateErrorReducer(event.loadStates)
	}
}
