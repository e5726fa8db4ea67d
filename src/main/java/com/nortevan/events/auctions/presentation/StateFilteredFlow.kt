/*
 * Exposes a reducer-typed upstream as a state flow. Each collect routes upstream values through a
 * new StateFilteredCollector, which emits only AuctionDetailsState instances.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFilteredFlow(
    private val upstream: Flow<@JvmSuppressWildcards (AuctionDetailsState) -> AuctionDetailsState>,
) : Flow<@JvmSuppressWildcards AuctionDetailsState> {
    override suspend fun collect(collector: FlowCollector<@JvmSuppressWildcards AuctionDetailsState>) {
        upstream.collect(StateFilteredCollector(collector))
    }
}
