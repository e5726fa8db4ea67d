/*
 * Collector that passes on only OnSelectedAuctionStateChanged events and drops every other value,
 * null included, without error.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class SelectedStateFilter(
    private val downstream: FlowCollector<AuctionDetailsEvent.OnSelectedAuctionStateChanged>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AuctionDetailsEvent.OnSelectedAuctionStateChanged) {
            downstream.emit(value)
        }
    }
}
