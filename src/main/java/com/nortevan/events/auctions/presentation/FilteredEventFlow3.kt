/*
 * Passes on only OnDismissError events from the source and drops all the others; each collect call
 * collects the source afresh.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventFlow3(
    private val source: Flow<AuctionDetailsEvent>,
) : Flow<AuctionDetailsEvent> {

    override suspend fun collect(
        collector: FlowCollector<AuctionDetailsEvent>
    ) {
        source.collect { event ->
            if (event is AuctionDetailsEvent.OnDismissError) {
                collector.emit(event)
            }
        }
    }
}
