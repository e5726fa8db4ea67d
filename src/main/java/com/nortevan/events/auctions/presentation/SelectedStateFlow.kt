/*
 * Narrows a flow of detail events to selected-auction state changes. Each collect runs the
 * upstream through a SelectedStateFilter, so other event types never reach the collector.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SelectedStateFlow(
    private val upstream: Flow<AuctionDetailsEvent>,
) : Flow<AuctionDetailsEvent.OnSelectedAuctionStateChanged> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent.OnSelectedAuctionStateChanged>) {
        upstream.collect(SelectedStateFilter(collector))
    }
}
