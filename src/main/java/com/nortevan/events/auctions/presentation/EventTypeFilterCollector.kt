package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to [downstream] only when they are [AuctionDetailsEvent.LocationPermissionRejected] events.
 */
class EventTypeFilterCollector(
    val downstream: FlowCollector<AuctionDetailsEvent.LocationPermissionRejected>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null values and every other event type are dropped without notice.
        if (value is AuctionDetailsEvent.LocationPermissionRejected) {
            downstream.emit(value)
        }
    }
}
