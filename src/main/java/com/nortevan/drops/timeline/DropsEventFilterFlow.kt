/*
 * Wraps a flow so that each collection sees only ShareDropsTimeline events, filtered through a new
 * DropsEventFilterCollector.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class DropsEventFilterFlow(
    private val flow: Flow<Any?>
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        flow.collect(DropsEventFilterCollector(collector))
    }
}
