/*
 * Wraps a flow so that each collect receives only DropsTimelineState values, filtered through a
 * new StateFilterCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class StateFilterFlow3(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(StateFilterCollector(collector))
    }
}
