package com.nortevan.offers

/**
 * Forwards the transformed value of each emission to the downstream collector.
 */
class TransformedEventCollector(
    private val downstream: kotlinx.coroutines.flow.FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Transform runs once per value before the downstream emit, and an exception from it ends
     * collection.
     */
    override suspend fun emit(value: Any?) {
        downstream.emit(transform(value))
    }
}
