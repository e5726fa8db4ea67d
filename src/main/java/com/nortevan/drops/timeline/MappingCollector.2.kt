/*
 * Applies the suspend transform to each value and emits the result downstream, preserving order.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

class MappingCollector(
    private val collector: FlowCollector<Any?>,
    private val transform: suspend (Any?) -> Any?
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        collector.emit(transform(value))
    }
}
