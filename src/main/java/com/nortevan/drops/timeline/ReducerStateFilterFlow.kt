/*
 * Narrows an untyped upstream flow to just its DropsTimelineState values.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ReducerStateFilterFlow(
    private val upstream: Flow<Any?>
) : Flow<DropsTimelineState> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineState>) {
        // Each collect call collects upstream anew through a new ReducerStateFilterCollector.
        upstream.collect(ReducerStateFilterCollector(collector))
    }
}
