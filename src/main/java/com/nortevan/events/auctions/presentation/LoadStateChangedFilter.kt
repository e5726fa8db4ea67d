/*
 * Forwards only OnLoadStateChanged events to the wrapped collector and silently drops every other
 * event kind.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class LoadStateChangedFilter(
	private val collector: FlowCollector<AuctionDetailsEvent.OnLoadStateChanged>,
) : FlowCollector<AuctionDetailsEvent> {
	override suspend fun emit(value: AuctionDetailsEvent) {
		// The smart cast lets value reach the narrower collector type.
		if (value is AuctionDetailsEvent.OnLoadStateChanged) {
			collector.emit(value)
		}
	}
}
