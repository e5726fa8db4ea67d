package com.nortevan.offers

/**
 * Emits every upstream value after passing it through [transform].
 */
class TransformedEventFlow(
    private val upstream: kotlinx.coroutines.flow.Flow<Any?>,
    private val transform: suspend (Any?) -> Any?,
) : kotlinx.coroutines.flow.Flow<Any?> {
    /**
     * Nothing is dropped here, so null results of transform are emitted too.
     */
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Any?>) {
        upstream.collect(TransformedEventCollector(collector, transform))
    }
}
