package com.nortevan.payment

import kotlinx.coroutines.flow.FlowCollector

class MapFlowCollector(private val downstream: FlowCollector<Any>, private val transform: suspend (Any) -> Any) :
    FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        // The transform finishes before the emit, so output order matches input, and transform
        // exceptions propagate to the collector.
        downstream.emit(transform(value))
    }

}
