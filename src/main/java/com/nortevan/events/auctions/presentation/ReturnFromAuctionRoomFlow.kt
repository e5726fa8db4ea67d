/*
 * Passes on only OnReturnFromAuctionRoom events from the source and drops the rest; exceptions
 * from the source or the collector propagate to the caller of collect.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ReturnFromAuctionRoomFlow(
    private val source: Flow<AuctionDetailsEvent>,
) : Flow<AuctionDetailsEvent> {

    override suspend fun collect(
        collector: FlowCollector<AuctionDetailsEvent>
    ) {
        source.collect { event ->
            if (event is AuctionDetailsEvent.OnReturnFromAuctionRoom) {
                collector.emit(event)
            }
        }
    }
}
