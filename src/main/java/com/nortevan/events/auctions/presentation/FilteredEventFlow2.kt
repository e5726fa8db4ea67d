/*
 * Wraps a source event flow so that each collection re-collects the source and passes on only
 * location submissions.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Keeps only the [AuctionDetailsEvent.SubmitUserLocation] value from an event stream
class FilteredEventFlow(
    private val source: Flow<AuctionDetailsEvent>,
) : Flow<AuctionDetailsEvent.SubmitUserLocation> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent.SubmitUserLocation>) {
        // The as? cast yields null for any other event type, so those events are dropped without
        // emitting anything.
        source.collect { (it as? AuctionDetailsEvent.SubmitUserLocation)?.let { location -> collector.emit(location) } }
    }
}
