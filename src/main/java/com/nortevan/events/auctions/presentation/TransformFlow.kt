/*
 * Maps every upstream reducer through transform by collecting upstream with a TransformCollector.
 * Nothing runs until collect is called, and each collect call collects upstream anew.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TransformFlow(
	private val upstream: Flow<@JvmSuppressWildcards Reducer<AuctionDetailsState>>,
	private val transform: suspend (Reducer<AuctionDetailsState>) -> Reducer<AuctionDetailsState>,
) : Flow<Reducer<AuctionDetailsState>> {
	override suspend fun collect(collector: FlowCollector<Reducer<AuctionDetailsState>>) {
		upstream.collect(TransformCollector(collector, transform))
	}
}
