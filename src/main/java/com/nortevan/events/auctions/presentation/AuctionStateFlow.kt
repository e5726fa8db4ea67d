/*
 * Presents an untyped upstream flow as a Flow of AuctionDetailsState; each collect wraps the
 * caller's collector in a new AuctionStateCollector, which does the type filtering.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class AuctionStateFlow(
    private val upstream: Flow<Any?>,
) : Flow<AuctionDetailsState> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsState>) {
        upstream.collect(AuctionStateCollector(collector))
    }
}
