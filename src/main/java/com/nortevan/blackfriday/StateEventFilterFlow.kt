/*
 * Extracts DropsTimelineState values from an untyped upstream flow and relies on
 * StateEventFilterCollector to drop other values.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class StateEventFilterFlow(private val upstream: Flow<Any?>) :
    Flow<DropsTimelineState> {
    override suspend fun collect(collector: FlowCollector<DropsTimelineState>) =
        upstream.collect(StateEventFilterCollector(collector))
}
