/*
 * Narrows an untyped flow to AuctionDetailsState by forwarding only values of that type and
 * dropping everything else, null included.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class AuctionStateCollector(
    private val downstream: FlowCollector<AuctionDetailsState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AuctionDetailsState) {
            downstream.emit(value)
        }
    }
}
