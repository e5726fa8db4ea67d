/*
 * Applies the suspending transform to each reducer and emits the result downstream in upstream
 * order. An exception from transform propagates out of emit.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class TransformCollector(
	private val collector: FlowCollector<Reducer<AuctionDetailsState>>,
	private val transform: suspend (Reducer<AuctionDetailsState>) -> Reducer<AuctionDetailsState>,
) : FlowCollector<Reducer<AuctionDetailsState>> {
	override suspend fun emit(value: Reducer<AuctionDetailsState>) {
		collector.emit(transform(value))
	}
}
