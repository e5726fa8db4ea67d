/*
 * Wraps a flow so that its collectors receive only AuctionDetailsEvent.OnClose values; the nested
 * collector silently drops every other emission, null included, before forwarding.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilteredEventFlow(private val source: Flow<Any?>) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect(FilteredEventCollector(collector))
    }

    class FilteredEventCollector(private val collector: FlowCollector<Any?>) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            if (value is AuctionDetailsEvent.OnClose) collector.emit(value)
        }
    }
}
