/*
 * Forwards only OnShareClicked events to the wrapped collector and suspends on its emit. Any other
 * value, including null, is dropped.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class ShareClickedCollector(
    private val collector: FlowCollector<@JvmSuppressWildcards Any?>
) : FlowCollector<@JvmSuppressWildcards Any?> {
    override suspend fun emit(value: @JvmSuppressWildcards Any?) {
        if (value is AuctionDetailsEvent.OnShareClicked) {
            collector.emit(value)
        }
    }
}
