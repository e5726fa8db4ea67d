/*
 * Narrows an untyped flow to one event type by wrapping the caller's collector in a filtering one.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Only forwards events that are of type [AuctionDetailsEvent.LocationPermissionRejected]
 */
class EventTypeFilter(private val source: Flow<Any?>) : Flow<AuctionDetailsEvent.LocationPermissionRejected> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent.LocationPermissionRejected>) {
        // Every collect call collects the source again, and nulls and other types are dropped.
        source.collect(EventTypeFilterCollector(collector))
    }
}
