package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes values on to [downstream] only when they are [AuctionDetailsEvent.AuctionDetailsItemSelected] events.
 */
class ItemSelectedFilterCollector(
    val downstream: FlowCollector<AuctionDetailsEvent.AuctionDetailsItemSelected>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Null values and every other event type are dropped without notice.
        if (value is AuctionDetailsEvent.AuctionDetailsItemSelected) {
            downstream.emit(value)
        }
    }
}
