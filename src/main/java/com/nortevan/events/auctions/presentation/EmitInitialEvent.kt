/*
 * Emits exactly one LoadData event into the given event collector, then returns.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

internal object EmitInitialEvent {
	suspend operator fun invoke(
		collector: FlowCollector<AuctionDetailsEvent>,
	) {
		collector.emit(AuctionDetailsEvent.LoadData)
	}
}
