/*
 * Exposes only the OnLoadStateChanged events of the upstream event flow by collecting upstream
 * through LoadStateChangedFilter. Each collect call collects upstream anew.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadStateChangedFlow(
	private val upstream: Flow<@JvmSuppressWildcards AuctionDetailsEvent>,
) : Flow<AuctionDetailsEvent.OnLoadStateChanged> {
	override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent.OnLoadStateChanged>) {
		upstream.collect(LoadStateChangedFilter(collector))
	}
}
