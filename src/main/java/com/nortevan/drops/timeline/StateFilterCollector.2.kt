/*
 * Forwards only DropsTimelineState values downstream; any event or other object emitted upstream
 * is discarded without error.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

/** Passes through only DropsTimelineState values. */
internal class StateFilterCollector(
    private val downstream: FlowCollector<Any>,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        if (value is DropsTimelineState) downstream.emit(value)
    }
}
