/*
 * Each collection routes upstream events through MappedEventCollector, together with the
 * presenter, before they reach the downstream collector.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedEventFlow(
	private val upstream: Flow<@JvmSuppressWildcards AuctionDetailsEvent>,
	private val presenter: AuctionDetailsPresenter,
) : Flow<AuctionDetailsEvent> {
	override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent>) {
		upstream.collect(MappedEventCollector(collector, presenter))
	}
}
