/*
 * Forwards to the downstream collector only the upstream values that are a DropsTimelineState;
 * nulls and every other value are silently dropped.
 */
package com.nortevan.blackfriday

import kotlinx.coroutines.flow.FlowCollector

class DropsTimelineStateCollector(
    private val downstream: FlowCollector<DropsTimelineState>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (value is DropsTimelineState) {
            downstream.emit(value)
        }
    }
}
