/*
 * Lets DropsTimelineState values through to the typed downstream collector and drops every other
 * value, null included.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class StateFilterCollector(
    private val downstream: FlowCollector<DropsTimelineState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineState) {
            downstream.emit(value)
        }
    }
}
