/*
 * Forwards only LoadData events to the wrapped collector and suspends until its emit returns.
 * Every other value, null included, is dropped.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class LoadDataCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards Any?>,
) : FlowCollector<@JvmSuppressWildcards Any?> {
    override suspend fun emit(value: @JvmSuppressWildcards Any?) {
        if (value is AuctionDetailsEvent.LoadData) {
            collector.emit(value)
        }
    }
}
