/*
 * Emits transform of each source value; each collect call wraps the downstream collector in a new
 * MappedFlowCollector.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappedFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R,
) : Flow<R> {
    override suspend fun collect(collector: FlowCollector<R>) {
        source.collect(MappedFlowCollector(collector, transform))
    }
}
