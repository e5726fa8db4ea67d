/*
 * Turns each incoming list, null included, into a load request on the downstream event collector.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

// Emits [AuctionDetailsEvent.LoadData] for every list received
class ListEventCollector(
    private val downstream: FlowCollector<AuctionDetailsEvent>,
) : FlowCollector<List<*>?> {
    override suspend fun emit(value: List<*>?) {
        // The list's contents are ignored.
        downstream.emit(AuctionDetailsEvent.LoadData)
    }
}
