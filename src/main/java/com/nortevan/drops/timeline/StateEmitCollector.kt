/*
 * Forwards DropsTimelineState values to the typed downstream collector; values of other types, or
 * null, are skipped.
 */
package com.nortevan.drops.timeline

import kotlinx.coroutines.flow.FlowCollector

internal class StateEmitCollector(
    private val downstream: FlowCollector<DropsTimelineState>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineState) {
            downstream.emit(value)
        }
    }
}
