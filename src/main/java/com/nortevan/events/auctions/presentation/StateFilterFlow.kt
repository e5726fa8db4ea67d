package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Keeps only [AuctionDetailsState] values from a mixed state stream
class StateFilterFlow(
    private val source: Flow<*>,
) : Flow<AuctionDetailsState> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsState>) {
        // Values of any other type, null included, are skipped and do not end collection.
        source.collect { if (it is AuctionDetailsState) collector.emit(it) }
    }
}
