/*
 * Wraps a source event flow so that each collection re-collects the source and forwards only
 * payment confirmations, in source order.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Keeps only the [AuctionDetailsEvent.OnPaymentConfirmed] value from an event stream
class PaymentConfirmedFlow(
    private val source: Flow<AuctionDetailsEvent>,
) : Flow<AuctionDetailsEvent.OnPaymentConfirmed> {
    override suspend fun collect(collector: FlowCollector<AuctionDetailsEvent.OnPaymentConfirmed>) {
        // Non-matching events cast to null and are skipped without an emission.
        source.collect { (it as? AuctionDetailsEvent.OnPaymentConfirmed)?.let { confirmed -> collector.emit(confirmed) } }
    }
}
