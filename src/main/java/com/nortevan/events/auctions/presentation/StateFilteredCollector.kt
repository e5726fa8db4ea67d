/*
 * Narrows untyped values to AuctionDetailsState. Matching instances go to the typed downstream
 * collector, and everything else, null included, is dropped.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class StateFilteredCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards AuctionDetailsState>
) : FlowCollector<@JvmSuppressWildcards Any?> {
    override suspend fun emit(value: @JvmSuppressWildcards Any?) {
        if (value is AuctionDetailsState) {
            collector.emit(value)
        }
    }
}
