/*
 * Forwards only OnAuctionCtaClicked events from an untyped stream to the downstream collector; any
 * other value, null included, is dropped without emitting.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

internal class CtaClickCollector(
    private val downstream: FlowCollector<AuctionDetailsEvent.OnAuctionCtaClicked>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is AuctionDetailsEvent.OnAuctionCtaClicked) {
            downstream.emit(value)
        }
    }
}
