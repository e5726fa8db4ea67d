package com.nortevan.payment

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Lazily maps each upstream value through transform; upstream is collected afresh on every collect
 * call, not shared.
 */
class MapFlow2(private val upstream: Flow<Any>, private val transform: suspend (Any) -> Any) : Flow<Any> {

    override suspend fun collect(collector: FlowCollector<Any>) =
        upstream.collect(MapFlowCollector(collector, transform))
}
