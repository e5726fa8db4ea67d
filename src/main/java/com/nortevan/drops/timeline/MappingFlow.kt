/*
 * Behaves like map: each collect wraps the downstream collector in a MappingCollector, so
 * transform runs once per upstream value.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MappingFlow(
    private val flow: Flow<Any?>,
    private val transform: suspend (Any?) -> Any?
) : Flow<Any?> {

    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(
            MappingCollector(collector, transform)
        )
    }
}
