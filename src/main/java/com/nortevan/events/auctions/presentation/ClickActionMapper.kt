/*
 * Collects the upstream click action flow through ClickActionCollector, so the given collector
 * gets one reducer per action, and suspends until upstream completes.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ClickActionMapper(
	private val upstream: Flow<@JvmSuppressWildcards AuctionDetailsPresenter.HandleClickAction>,
) {
	suspend operator fun invoke(
		collector: FlowCollector<Reducer<AuctionDetailsState>>,
	) {
		upstream.collect(ClickActionCollector(collector))
	}
}
