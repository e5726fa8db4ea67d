/*
 * Runs transform on each value and forwards the result, suspending until the downstream emit
 * completes.
 */
package com.nortevan.events.auctions.presentation

import kotlinx.coroutines.flow.FlowCollector

class MappedFlowCollector<T, R>(
    private val collector: FlowCollector<R>,
    private val transform: suspend (T) -> R,
) : FlowCollector<T> {
    override suspend fun emit(value: T) = collector.emit(transform(value))
}
